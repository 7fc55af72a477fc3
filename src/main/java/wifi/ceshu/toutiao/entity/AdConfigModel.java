/*
 * Holds a server reply: an int code to compare with the three constants, a message, a map of
 * string values, and two int flags, closeAd and vacation, which stay 0 until set.
 */
package wifi.ceshu.toutiao.entity;

import java.util.Map;

public class AdConfigModel {
    public static final int USEREXISTCODE = 1;//用户已存在

    public static final int ERRORCODE = 0;

    public static final int SUCCESSCODE = 200;//成功


    private int closeAd = 0;//用于表示是否显示广告

    private int vacation = 0;//用于控制假期状态

    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Left unset, code is 0, which equals ERRORCODE, so a model whose code was never filled in
     * reads as an error.
     */
    private int code;

    private String msg;


    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
