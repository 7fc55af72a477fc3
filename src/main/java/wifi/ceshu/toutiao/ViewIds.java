package wifi.ceshu.toutiao;

/** The view ids that the Kotlin-converted screens look up by these names. */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int list = R.id.list;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int qrCodeImage = R.id.qrCodeImage;
    public static final int etwifiZhanghao = R.id.etwifiZhanghao;
    public static final int wifiZh = R.id.wifiZh;
}
