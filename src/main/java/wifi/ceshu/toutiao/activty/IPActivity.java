/*
 * Looks up details about an IP address by fetching a web page and showing part of it. initView
 * fills the input with the device's local IPv4 address when there is one and loads two banners. A
 * tap on start runs queryIp on a new thread: it reads the input, fetches the lookup page with
 * Jsoup, extracts the elements with class alert and posts them to the result view as HTML.
 * Exceptions from the query are caught in onClick.
 */
package wifi.ceshu.toutiao.activty;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.stealthcopter.networktools.IPTools;

import java.io.IOException;
import java.net.InetAddress;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;

public class IPActivity extends AdBaseActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.ip)
    AppCompatEditText ip;
    @BindView(R.id.start)
    QMUIAlphaImageButton start;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ipactivity;
    }

    @Override
    protected void initView() {
        InetAddress address = IPTools.getLocalIPv4Address();
        // Without a local IPv4 address the field stays empty for the user to fill in.
        if (address != null) {
            this.ip.setText(address.getHostAddress());
        }

        topbar.setTitle("IP查询");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        loadBanners(bannerView, bannerView2);
    }

    @OnClick({R.id.start})
    public void onClick() {
        // Android does not allow network access on the main thread, so the query runs on a thread
        // of its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    queryIp();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showErrorTip(ip, "查询失败，请重试！");
                }
            }
        }).start();
    }

    private void queryIp() throws IOException {
        String ip = this.ip.getText().toString();
        // An empty input stops before any request, and its error tip is posted to the UI thread.
        if (TextUtils.isEmpty(ip)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showErrorTip(IPActivity.this.ip, "请输入IP地址");
                }
            });
            return;
        }
        // The base can be replaced through the wifi.ipLookupUrl system property. The typed text is
        // appended straight after it with no separator added, so the base must end with a slash.
        Document document = Jsoup.connect(System.getProperty("wifi.ipLookupUrl", "http://ip.chacha.cn/") + ip).get();
        // toString joins the outer HTML of every matching element, giving an empty string when
        // nothing matches.
        String html = document.getElementsByClass("alert").toString();
        this.ip.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // Html.fromHtml turns the fragment into styled text, leaving out markup a TextView
                // cannot show.
                result.setText(Html.fromHtml(html));
            }
        });
    }

}
