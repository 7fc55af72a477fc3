/*
 * Shows one of three bundled HTML documents in a WebView, chosen by an int passed through start.
 * initView reads that value, sets a matching top bar title and loads the asset page. After each
 * page finishes loading, two script calls insert the company and app names into it. The top bar's
 * right button closes the screen.
 */
package wifi.ceshu.toutiao.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * 打开隐私政策、购买须知或用户协议界面
     *
     * @param context context
     * @param type    0 隐私政策，2 购买须知，其他 用户协议
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The key "type" must match the one initView reads back.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // The default of 0 means a launch without the extra shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings webSettings = webView.getSettings();
        // JavaScript has to be enabled, or the evaluateJavascript calls below would not run in the
        // page.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each name is spliced inside a single-quoted script literal, so these strings
                // must not contain a single quote. The empty callbacks discard the script results.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");

            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {

            topBar.setTitle("购买须知");

            webView.loadUrl("file:///android_asset/vip.html");
        } else {

            // Every type other than 0 or 2, for example 1, lands here and shows the user
            // agreement.
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
