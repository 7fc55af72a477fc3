/*
 * Shows a fixed about screen: getLayoutId supplies the layout, and initView titles the top bar,
 * adds a right-side button that closes the screen, and writes a hard-coded version label.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back arrow sits in the right-hand slot of the top bar, and its click only closes
        // this activity through onBackClick.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        version.setText("V1.1");
    }

}
