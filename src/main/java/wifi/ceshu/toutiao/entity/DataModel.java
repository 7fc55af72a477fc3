/*
 * LitePal record holding public title and image strings.
 */
package wifi.ceshu.toutiao.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;
    public String image;

}
