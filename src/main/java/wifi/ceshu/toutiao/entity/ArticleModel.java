/*
 * Serializable article entry with a public title, description, image and URL.
 */
package wifi.ceshu.toutiao.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String title;
    public String des;
    public String img1;
    public String url;

    /**
     * Leaves des null and stores the image argument in img1.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img1 = img;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img;
        this.url = url;
    }

}
