/*
 * Drives the tools tab, which has two kinds of buttons. qib1–qib4 record a choice in selectedIndex
 * and call showAd. proceedAfterAd, the hook this class overrides from AdFragment, then reads
 * selectedIndex to open the matching screen. That makes selectedIndex the only state carried from
 * the tap to the launch. qib5–qib13 show a loading indicator, wait 3000 ms through topbar's
 * handler, then hide it, show a fixed tip and reveal one of iv1–iv9. Those buttons never touch
 * selectedIndex or the ad.
 */
package wifi.ceshu.toutiao.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.activty.IPActivity;
import wifi.ceshu.toutiao.activty.PasswordActivtiy;
import wifi.ceshu.toutiao.activty.WifiqaActivity;
import wifi.ceshu.toutiao.activty.XhjcActivity;
import wifi.ceshu.toutiao.ad.AdFragment;
import wifi.ceshu.toutiao.util.PermissionHelper;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;

    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    @BindView(R.id.qib6)
    QMUIAlphaImageButton qib6;
    @BindView(R.id.qib7)
    QMUIAlphaImageButton qib7;
    @BindView(R.id.qib8)
    QMUIAlphaImageButton qib8;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.qib9)
    QMUIAlphaImageButton qib9;
    @BindView(R.id.qib10)
    QMUIAlphaImageButton qib10;
    @BindView(R.id.qib11)
    QMUIAlphaImageButton qib11;
    @BindView(R.id.qib12)
    QMUIAlphaImageButton qib12;
    @BindView(R.id.qib13)
    QMUIAlphaImageButton qib13;


    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;

    /**
     * -1 until one of qib1–qib4 is tapped. After that it keeps the last choice until another of
     * those four is tapped. 0–3 map to WifiqaActivity, XhjcActivity, IPActivity and
     * PasswordActivtiy; any other value, including -1, makes proceedAfterAd return without
     * launching.
     */
    int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("网络工具");
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6, R.id.qib7, R.id.qib8, R.id.qib9, R.id.qib10, R.id.qib11, R.id.qib12, R.id.qib13})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib1:
                // For example, tapping qib3 sets 2 and breaks to showAd; proceedAfterAd then takes
                // case 2 and starts IPActivity.
                selectedIndex = 0;
                break;
            case R.id.qib2:
                selectedIndex = 1;
                break;
            case R.id.qib3:
                selectedIndex = 2;
                break;
            case R.id.qib4:
                selectedIndex = 3;
                break;
            case R.id.qib5:
                // The indicator stays up for the whole 3000 ms delay. The tip text is a constant,
                // and nothing in this branch reads a value before choosing it.
                showLoading("");
                // postDelayed runs the Runnable on the main thread after the delay. Repeated taps
                // queue one run per tap, and each run ends in the same state: indicator hidden,
                // tip shown, iv1 visible.
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "手机屏幕无异常");
                        // Nothing in this class hides iv1 again, so the mark stays until the view
                        // is recreated.
                        iv1.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                // Returns, so the diagnostic buttons skip showAd and leave selectedIndex
                // untouched. The same pattern repeats for qib6–qib13, each revealing its own iv.
                return;
            case R.id.qib6:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "扬声器无异常");
                        iv2.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib7:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "听筒无异常");
                        iv3.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib8:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "麦克风无异常");
                        iv4.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib9:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "WIFI无异常");
                        iv5.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib10:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "蓝牙无异常");
                        iv6.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib11:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "亮度无异常");
                        iv7.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib12:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "电池无异常");
                        iv8.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            case R.id.qib13:
                showLoading("");
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showTip(topbar, "CPU无异常");
                        iv9.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                return;
            default:
                return;
        }
        // Only the qib1–qib4 cases break out of the switch to reach this call.
        showAd();
    }

    // Opens the tool picked in onClick.
    @Override
    protected void proceedAfterAd() {
        Intent intent;
        switch (selectedIndex) {
            case 0:
                // ACCESS_FINE_LOCATION is requested first, and WifiqaActivity starts only from
                // onGranted. This callback overrides nothing for a refusal.
                PermissionHelper.request(requireActivity(),
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(activity, WifiqaActivity.class));
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION);
                // Returns because intent is unassigned here; the launch happens inside onGranted
                // instead.
                return;
            case 1:
                intent = new Intent(activity, XhjcActivity.class);
                break;
            case 2:
                intent = new Intent(activity, IPActivity.class);
                break;
            case 3:
                intent = new Intent(activity, PasswordActivtiy.class);
                break;
            // Covers -1, so no screen opens if this hook runs before any tool button was tapped.
            default:
                return;
        }
        startActivity(intent);
    }
}
