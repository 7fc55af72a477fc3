/*
 * Mutable counters for one download: speed, total bytes and bytes done so far.
 */
package wifi.ceshu.toutiao.entity;

public class Info {
    public double speed; // 下载速度

    public int totalByte; // 总大小

    public int hadfinishByte; // 已经下载大小

}
