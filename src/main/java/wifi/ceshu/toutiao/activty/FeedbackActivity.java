/*
 * Shows a feedback form whose top bar gets a right-side back button and a submit text button.
 * Submit shows a success tip, clears the text box and closes the screen; the typed text is not
 * read before it is cleared.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        topBar.addRightTextButton("提交", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
            }
        });
    }
}
