/*
 * LitePal record of nine public string fields. Number-like values such as score and renqi are kept
 * as text.
 */
package wifi.ceshu.toutiao.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String title;
    public String image;
    public String  biaoqian;
    public String huamian;
    public String   type;
    public String sysId;
    public String yunyingshang;
    public String renqi;
    public String score;
}
