/*
 * Scans the local subnet for connected devices and lists them. A tap on start goes through showAd,
 * and the scan itself begins in proceedAfterAd, which empties the previous list, resets the
 * counter and calls startScan. startScan spins the js image and runs SubnetDevices.findDevices.
 * Each found device is posted to the UI thread, appended to the adapter and counted, and the
 * finish callback stops the spin and restores the button label.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.stealthcopter.networktools.SubnetDevices;
import com.stealthcopter.networktools.subnet.Device;

import java.util.ArrayList;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.adapter.DeviceAdapter;
import wifi.ceshu.toutiao.entity.sbModel;

public class CwjcActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.js)
    ImageView js;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.start)
    QMUIAlphaTextView start;

    DeviceAdapter adapter;

    /**
     * Devices found in the current scan; it is changed only inside runnables posted to views, so
     * on the UI thread, and reset to zero before each scan.
     */
    int scannedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cwjc;
    }

    @Override
    protected void initView() {
        topbar.setTitle("蹭网检测");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DeviceAdapter();
        rv.setAdapter(adapter);

        loadBanners(bannerView, bannerView2);
    }


    private void startScan() {
        // One full turn per second around the image centre, at constant speed, repeated until
        // onFinished clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //开始动画
        js.startAnimation(rotateAnimation);


        // Callbacks may arrive off the UI thread, so each one posts its adapter and view work
        // through rv.post.
        SubnetDevices.fromLocalAddress().findDevices(new SubnetDevices.OnSubnetDeviceFound() {
            @Override
            public void onDeviceFound(final Device device) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addData(new sbModel(device.hostname, device.ip));
                        scannedCount++;
                        // Example: after the third device the label shows 3 followed by the
                        // connected-devices text.
                        num.setText(scannedCount + "个已连接的设备");
                    }
                });
            }

            @Override
            public void onFinished(ArrayList<Device> arrayList) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        js.clearAnimation();
                        // Puts back the idle label that proceedAfterAd replaced when the scan
                        // began.
                        start.setText("开始扫描");
                    }
                });
            }
        });


    }

    @Override
    protected void proceedAfterAd() {
        super.proceedAfterAd();
        // Posted so the list, label and counter change on the UI thread whatever thread calls
        // proceedAfterAd.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // The list of the last scan is emptied, on screen too, before a new scan starts.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                start.setText("停止扫描");
                scannedCount = 0;
                startScan();
            }
        });

    }

    @OnClick({R.id.start})
    public void onClick() {
        // Scanning is not started here; it starts in proceedAfterAd.
        showAd();

    }


}
