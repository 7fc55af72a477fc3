/*
 * Base of every screen: onCreate fixes the order layout, view binding, initView, initData, so
 * subclasses can use bound views in both hooks. At most one loading dialog exists at a time, held
 * in loadingDialog from showLoading until hideLoading clears it, while each tip is its own dialog
 * that closes itself. All dialog work is posted through runOnUiThread.
 */
package wifi.ceshu.toutiao.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views (ButterKnife finds the screen's _ViewBinding), then runs
 * initView and initData. The loading and tip dialogs may be asked for from any thread.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * How long a tip stays, in milliseconds.
     */
    private static final int TIP_MS = 1500;

    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks views up in the set layout, and precede
        // initView, which uses them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public void showLoading(String message) {
        runOnUiThread(() -> {
            // A second showLoading while one is open is ignored, so its message does not replace
            // the first.
            if (loadingDialog == null) {
                loadingDialog = new QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(message).create();
                loadingDialog.show();
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the field lets the next showLoading build a fresh dialog; hideLoading
                // with none open does nothing.
                loadingDialog = null;
            }
        });
    }

    public void showTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    public void showErrorTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    public void showSuccessTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    /** Shows the tip, and closes it after a moment through the view's queue. */
    private void showTip(View view, int iconType, String message) {
        runOnUiThread(() -> {
            QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
            tip.show();
            // Each call makes its own dialog and dismiss, so several tips in a row can overlap.
            view.postDelayed(tip::dismiss, TIP_MS);
        });
    }
}
