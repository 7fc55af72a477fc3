/*
 * Entry screen that routes to LauncherActivity, letting PrivacyDialog show its consent prompt
 * first when it decides one is needed.
 */
package wifi.ceshu.toutiao.activty;

import android.content.Intent;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.base.BaseActivity;
import wifi.ceshu.toutiao.view.PrivacyDialog;

/**
 * 启动界面
 */

public class StartActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        boolean show = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        // When showIfNeeded returns false, the launcher opens at once. When it returns true, the
        // callback decides, and declining only closes this screen.
        if (!show) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
