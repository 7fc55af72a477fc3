/*
 * Gathers the server base address and the relative paths of its endpoints, all as string
 * constants.
 */
package wifi.ceshu.toutiao.entity;

public class ApiConfig {

	/**
	 * The wifi.baseUrl system property replaces the default when set. The paths below carry no
	 * leading slash, matching the default's trailing slash.
	 */
	public static final String baseUrl = System.getProperty("wifi.baseUrl", "http://203.0.113.10/m/");
	public static final String queryConfigByKey = "api/queryConfigByKey";//获取配置信息
	public static final String login = "api/dologin";//登录
	public static final String register = "api/doRegister";//注册
	public static final String queryVipPriceByKey = "api/queryVipPriceByKey";//获取vip价格
	public static final String modifyPw = "api/updatePsw";//修改密码
	public static final String delAccount = "api/delAccount";//注销账户
	public static final String modifyVip = "api/updateVip";
}
