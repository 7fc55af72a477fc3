/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from the page's loading
 * progress through its own WebChromeClient.
 */
package wifi.ceshu.toutiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** A WebView with a thin bar along its top that shows the page's loading progress. */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp in pixels; 9 px at density 3.0.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView's own LayoutParams with x and y of 0 pin the bar to the top-left corner.
        progressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        // Setting another WebChromeClient later replaces this one and the bar stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at 100 and shows again when a new load reports less.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
