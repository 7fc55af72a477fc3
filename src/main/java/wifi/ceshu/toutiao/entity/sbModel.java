/*
 * Public name and path strings, both set by the only constructor.
 */
package wifi.ceshu.toutiao.entity;

public class sbModel {

    public String name;
    public String path;
    public sbModel(String name,String path){
        this.name=name;
        this.path=path;
    }
}
