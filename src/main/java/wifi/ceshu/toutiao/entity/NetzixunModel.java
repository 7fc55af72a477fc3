/*
 * LitePal record of four public strings: title, miaoshu, img and content.
 */
package wifi.ceshu.toutiao.entity;

import org.litepal.crud.LitePalSupport;

public class NetzixunModel extends LitePalSupport {
    public String title;
    public String  miaoshu;
    public String  img;
    public String  content;

}
