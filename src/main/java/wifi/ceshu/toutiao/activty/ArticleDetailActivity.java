/*
 * Displays an article's HTML that arrives through the intent. start packs a title and an HTML
 * string as extras, initView reads them back, and cleanAndLoadContent rewrites the HTML on a
 * worker thread before loading it into the web view on the UI thread. The rewrite makes every
 * image full width with automatic height, strips link targets and removes elements with the
 * reply-read class. A banner is shown below through the inherited showBanner.
 */
package wifi.ceshu.toutiao.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.view.ProgressWebView;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        // The close button sits on the right of the top bar and simply finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        // Both extras can be null when the activity is started without start.
        String html = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        cleanAndLoadContent(html);

        showBanner(bannerView);
    }

    /**
     * Shows the loading indicator, then parses and edits the HTML off the main thread so a long
     * article doesn't stall the UI. The result goes back through topBar.post because the web view
     * and loading indicator must be touched on the UI thread.
     */
    private void cleanAndLoadContent(final String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String content;
                Document doc = Jsoup.parse(html);
                doc.getElementsByClass("single-content");
                // 删除图片设置的样式
                Elements images = doc.getElementsByTag("img");
                for (Element img : images) {
                    img.removeAttr("style");
                    // Inline style is removed first because it would otherwise override these
                    // width and height attributes.
                    img.attr("width", "100%").attr("height", "auto");
                }

                // 删除文章内超链接
                Elements classlinks = doc.getElementsByTag("a");
                for (Element link : classlinks) {
                    // Dropping href keeps the link text but makes it inert, so taps stay on this
                    // screen.
                    link.removeAttr("href");
                }

                // 删除底部的阅读
                Elements endreads = doc.getElementsByClass("reply-read");
                if (endreads != null) {
                    endreads.remove();
                }

                content = doc.html();
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, relative image or link paths have nothing to
                        // resolve against, so only absolute addresses in the content load.
                        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);

        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

}
