/*
 * Builds the settings screen: it shows whether personalised recommendations are on and sends each
 * tapped entry to another screen. initView reads AdSdkManager.isPersonalizedEnabled() once to
 * choose the tvkg text and which of kg1/kg2 is visible. onClick flips that same flag and repaints
 * the same three views. These two paths are the only places in this class that keep the switch
 * graphics in step with the flag. The other taps either build an Intent that is started at the end
 * of onClick, or call the target activity's own start helper and return early.
 */
package wifi.ceshu.toutiao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdSdkManager;
import wifi.ceshu.toutiao.activty.AboutActivity;
import wifi.ceshu.toutiao.activty.AddMimaActivity;
import wifi.ceshu.toutiao.activty.CwjcActivity;
import wifi.ceshu.toutiao.activty.FeedbackActivity;
import wifi.ceshu.toutiao.activty.PingActivity;
import wifi.ceshu.toutiao.activty.PrivacyActivity;
import wifi.ceshu.toutiao.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    @BindView(R.id.kg)
    ImageView kg;
    @BindView(R.id.kg1)
    ImageView kg1;
    @BindView(R.id.kg2)
    ImageView kg2;

    @BindView(R.id.tvkg)
    TextView tvkg;
    @BindView(R.id.layoutAbout)
    ImageView layoutAbout;
    @BindView(R.id.layoutPrivacy)
    ImageView layoutPrivacy;
    @BindView(R.id.policy)
    ImageView policy;
    @BindView(R.id.feedback)
    ImageView feedback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        // kg1 and kg2 are kept mutually exclusive. When the flag is on, kg1 is VISIBLE with the 开
        // text; when it is off, kg2 is VISIBLE with 关. GONE also removes the hidden one from
        // layout.
        if (AdSdkManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
            tvkg.setText("开");
            kg1.setVisibility(View.VISIBLE);
            kg2.setVisibility(View.GONE);

        } else {
            tvkg.setText("关");
            kg2.setVisibility(View.VISIBLE);
            kg1.setVisibility(View.GONE);
        }
    }

    /**
     * Only these ids reach onClick. kg, kg1, kg2 and tvkg are not listed, so only qib_user_notice
     * toggles the setting; tapping the switch graphics themselves does not.
     */
    @OnClick({R.id.qib_user_notice, R.id.qib1, R.id.qib2, R.id.qib3, R.id.feedback, R.id.layoutAbout,R.id.layoutPrivacy,R.id.policy})
    public void onClick(View v) {

        // Every case that reaches startActivity must assign intent, which Java's
        // definite-assignment rule enforces. For that reason every case that launches some other
        // way ends in return rather than break.
        Intent intent;
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // Writes the negation of the current flag, then repaints using the same mapping as
                // initView. For example, on → setPersonalizedEnabled(false), kg2 shown, 关.
                if (AdSdkManager.isPersonalizedEnabled()) {
                    AdSdkManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    kg1.setVisibility(View.GONE);
                    kg2.setVisibility(View.VISIBLE);
                    tvkg.setText("关");
                } else {
                    AdSdkManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                    kg1.setVisibility(View.VISIBLE);
                    kg2.setVisibility(View.GONE);
                    tvkg.setText("开");
                }
                // Returns rather than breaking, because intent is unassigned on this path.
                return;
            case R.id.qib1:
                intent = new Intent(activity, PingActivity.class);
                break;
            case R.id.qib2:
                intent = new Intent(activity, CwjcActivity.class);
                break;
            case R.id.qib3:
                // The Starter helper launches the screen itself, with argument 1, so no Intent is
                // built here.
                AddMimaActivity.Starter.start(activity, 1);
                return;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.layoutPrivacy:
                // One activity serves both entries, told apart by the int: layoutPrivacy passes 0
                // and policy passes 1.
                PrivacyActivity.start(getContext(),0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                return;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            // The annotation binds only the ids listed above, so this case simply returns.
            default:
                return;
        }
        startActivity(intent);
    }
}
