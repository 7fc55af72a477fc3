/*
 * Runs a staged Wi-Fi check. First it scans the local subnet for devices, then shows two timed
 * stages with fixed labels, then the local IP and Wi-Fi name, and finally shows a message and
 * closes. Clicking the bound view only calls showAd, and the scan begins once proceedAfterAd runs.
 * Each stage spins one marker image (zq1, zq2, zq3) and swaps it for a check mark when done. The
 * text rows jsjd, jsyh and jsql are reused with new text at each stage.
 */
package wifi.ceshu.toutiao.activty;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.stealthcopter.networktools.IPTools;
import com.stealthcopter.networktools.SubnetDevices;
import com.stealthcopter.networktools.subnet.Device;

import java.net.InetAddress;
import java.util.ArrayList;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.adapter.ScanResultAdapter;
import wifi.ceshu.toutiao.util.WifiUtils;

/**
 * WiFi安全界面
 *
 */
public class WifiqaActivity extends AdBaseActivity {
    @BindView(R.id.jsql)
    TextView jsql;
    @BindView(R.id.jsyh)
    TextView jsyh;
    @BindView(R.id.jsjd)
    TextView jsjd;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.js)
    ImageView js;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.aqjc)
    TextView aqjc;
    @BindView(R.id.wlxq)
    TextView wlxq;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.zq2)
    ImageView zq2;
    @BindView(R.id.zq1)
    ImageView zq1;
    @BindView(R.id.zq3)
    ImageView zq3;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.zxsb)
    TextView zxsb;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initView, so startScan has to run after initView.
     */
    ScanResultAdapter adapter;

    /**
     * 启动Wi-Fi扫描
     */
    private void startScan() {
        zq1.setVisibility(View.VISIBLE); // 显示正在扫描设备区域
        jsjd.setVisibility(View.GONE);
        jsyh.setVisibility(View.GONE);
        jsql.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        zxsb.setVisibility(View.VISIBLE);
        startRotation(zq1); // 开始旋转角标
        // fromLocalAddress works from this device's own address. Found devices arrive one at a
        // time, then onFinished receives the whole list, which this code does not read.
        SubnetDevices.fromLocalAddress().findDevices(new SubnetDevices.OnSubnetDeviceFound() {
            @Override
            public void onDeviceFound(Device scanResult) {
                // Scan callbacks are posted through rv so the adapter is changed on the UI thread.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addData("设备：" + scanResult.hostname);
                    }
                });
            }

            @Override
            public void onFinished(final ArrayList<Device> scanResults) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRotation(zq1); // 停止旋转
                        zq1.setImageResource(R.mipmap.gou); // 设置为完成图标
                        zq2.setVisibility(View.VISIBLE); // 显示安全检查区域

                        rv.setVisibility(View.GONE);
                        // The order after the scan is fixed: showScanResult, then
                        // showConnectionInfo after 3 s, then the screen closes 3 s after that.
                        showScanResult();
                    }
                });
            }
        });
    }

    /**
     * 显示Wi-Fi安全检查结果（模拟）
     */
    private void showScanResult() {
        zq2.setVisibility(View.VISIBLE);
        jsjd.setVisibility(View.VISIBLE);
        jsyh.setVisibility(View.VISIBLE);
        jsql.setVisibility(View.VISIBLE);
        aqjc.setVisibility(View.VISIBLE);
        jsjd.setText("NDS状态");
        jsyh.setText("网络连通性");
        jsql.setText("服务器通讯");
        startRotation(zq2);
        // After 3000 ms the same three rows are rewritten with connection details, and zq2 gets
        // its check mark.
        jsyh.postDelayed(new Runnable() {
            @Override
            public void run() {
                showConnectionInfo();
                stopRotation(zq2);
                zq2.setImageResource(R.mipmap.gou);
            }
        }, 3000);


    }

    /**
     * 显示链接信息
     */
    private void showConnectionInfo() {
        startRotation(zq3);
        zq3.setVisibility(View.VISIBLE); // 显示链接信息区域

        // getLocalIPv4Address yields this device's own IPv4 address, which is what the IP row
        // shows.
        InetAddress gatewayInfo = IPTools.getLocalIPv4Address();
        wlxq.setVisibility(View.VISIBLE);
        jsjd.setText("IP地址:" + gatewayInfo.getHostAddress());
        jsyh.setText("wifi名称:" + WifiUtils.getWifiName(context));
        jsql.setText("优化WiFi连接:");
        // zq3 keeps spinning until this callback passes the message text to f.a.a.i.d.b.b().a and
        // closes the screen.
        jsyh.postDelayed(new Runnable() {
            @Override
            public void run() {
                f.a.a.i.d.b.b().a(context, "您的WIFI很安全");
                finish();
            }
        }, 3000);
    }


    /**
     * 开始旋转角标
     *
     * @param view 要旋转的控件
     */
    private void startRotation(View view) {
        // 加载旋转动画
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        // A new animation is loaded on each call, so several markers can spin independently.
        view.startAnimation(rotateAnim); // 开始旋转
    }

    /**
     * 停止旋转角标
     *
     * @param view 要停止旋转的控件
     */
    private void stopRotation(View view) {
        // clearAnimation ends the spin and returns the view to its unrotated position.
        view.clearAnimation(); // 停止旋转动画
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifiq;
    }

    @Override
    protected void initView() {
        topbar.setTitle("WIFI安全检查");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ScanResultAdapter();
        rv.setAdapter(adapter);
        loadBanners(bannerView, bannerView2);
    }

    @Override
    protected void proceedAfterAd() {
        super.proceedAfterAd();
        // The scan starts from proceedAfterAd, not initView.
        startScan();

    }

    @OnClick
    public void onClick() {
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind below looks the @BindView fields up in the activity's content view, so
        // it has to come after this call.
        super.onCreate(savedInstanceState);

        // 绑定butterknife
        ButterKnife.bind(this);
    }

}
