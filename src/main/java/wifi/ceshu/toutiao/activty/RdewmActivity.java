/*
 * Displays the intent's "address" extra as a QR code, under a top bar with a back button and two
 * banner slots. initView wires the back button, loads the banners and then draws the code. Every
 * view lookup goes through a lazily built id-to-view cache.
 */
package wifi.ceshu.toutiao.activty;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.king.zxing.util.CodeUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;

/**
 * 等待链接界面
 *
 */
public final class RdewmActivity extends AdBaseActivity {

    /**
     * Raw map from boxed view id to View, created on the first findViewCached call.
     */
    private HashMap viewCache;

    private final void showQrCode() {
        String qrContant = this.getIntent().getStringExtra("address");
        String content = "WaitingConnection: " + qrContant;
        System.out.println(content);

        // The image encodes the bare extra, without the prefix printed above. It is drawn at size
        // 800 in the app's primary color.
        Bitmap qrBitmap = CodeUtils.createQRCode(qrContant, 800, ContextCompat.getColor(this, R.color.colorPrimary));
        ImageView socketView = (ImageView) findViewCached(R.id.qrCodeImage);
        socketView.setImageBitmap(qrBitmap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_connection;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                finish();
            }


        });
        this.loadBanners((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
        showQrCode();
    }


    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A miss falls back to findViewById, and the result is stored even when it is null. An id
        // that is absent from the layout is therefore looked up again on every call.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }
}
