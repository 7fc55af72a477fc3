/*
 * Signal-strength test screen. Pressing the start button requests an ad, and proceedAfterAd then
 * starts or stops a timed run. A run posts a task on a main-thread Handler every 500 ms. Each task
 * draws a random dBm sample and updates the max and min readouts, the current value, a horizontal
 * history list and the dial needle. A run ends by itself after its sample count or when toggled
 * again, and onDestroy drops any pending task.
 */
package wifi.ceshu.toutiao.activty;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.adapter.SignalListAdapter;

public class XhjcActivity extends AdBaseActivity {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.pan)
    ImageView pan;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.startBtn)
    QMUIAlphaTextView startBtn;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The angle where the last needle animation ended. The next animation starts from here, so the
     * needle never jumps.
     */
    private int lastAngle = 0; // 上一次旋转的角度
    private Handler handler = new Handler();
    private Runnable scanTask;
    private boolean scanning = false;
    SignalListAdapter signalAdapter;
    private int needleAngle;

    /**
     * 停止检测
     */
    private void stopScan() {
        // Passing null removes every pending callback on this handler, which cancels the queued
        // scanTask. Flipping scanning is left to the caller.
        handler.removeCallbacksAndMessages(null);
        startBtn.setText("开始检测");
    }

    private int dbmToAngle(double dbm) {
        // Maps the positive dBm number to 288 degrees per 200. For example, 60 gives 86.4,
        // truncated to 86, and 89 gives 128, so samples span about 86 to 128 degrees.
        return (int) ((dbm / 200) * 288);
    }

    int scanCount = 0;

    /**
     * 使用 Handler 按固定间隔采样信号强度
     *
     * @param maxsize      采样次数
     * @param scanInterval 采样间隔（毫秒）
     */
    private void scheduleScan(int maxsize, int scanInterval) {
        // 创建一个 Runnable 对象作为定时任务
        scanTask = new Runnable() {
            @Override
            public void run() {
                scanCount++;
                // With maxsize 50, runs 1 to 49 each re-post and sample. Run 50, about 25 s in,
                // ends things and resets the counter, so a full run yields 49 samples.
                if (scanCount < maxsize) {
                    handler.postDelayed(scanTask, scanInterval);
                    onSignalSample(maxsize);
                } else {
                    scanCount = 0;
                    scanning = false;
                    startBtn.setText("开始检测");
                }
            }
        };
        // 延迟执行
        handler.postDelayed(scanTask, scanInterval);
    }

    /**
     * The start values lie outside the sampled 60 to 89 range, so the first sample sets both. They
     * are not reset between runs, so the readouts cover every sample since the screen opened.
     */
    int maxDbm = 0;
    int minDbm = 90;

    private void onSignalSample(int maxsize) {
        Random random = new Random();


        int dbm = 60 + random.nextInt(30); // 随机生成-60 到 -89 dBm 的信号
        if (dbm > maxDbm) {
            maxDbm = dbm;
        }
        if (dbm < minDbm) {
            minDbm = dbm;
        }
        tv1.setText("-" + maxDbm + "dBm");
        tv2.setText("-" + minDbm + "dBm");
        rotateNeedle(dbm);
        signalAdapter.addData(dbm);
        rv.scrollToPosition(signalAdapter.getData().size() - 1);
        curSpeed.setText("-" + dbm);
    }

    // 旋转指针的方法
    private void rotateNeedle(int dbm) {
        // 计算旋转角度
        needleAngle = dbmToAngle(dbm);

        // 创建一个新的旋转动画，起始角度为上次动画结束的角度，结束角度为当前角度
        RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, needleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter holds the needle at its end angle. The 500 ms duration matches the sample
        // interval. For example, samples 60 then 89 animate 0 to 86, then 86 to 128.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);

        // 更新 lastAngle 为这次动画的结束角度，以便下一次动画使用
        lastAngle = needleAngle;

        // 设置动画到 ImageView
        index.startAnimation(rotateAnimation);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xhjc;
    }

    @Override
    protected void initView() {
        topbar.setTitle("信号检测");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
        signalAdapter = new SignalListAdapter();
        rv.setAdapter(signalAdapter);
        loadBanners(bannerView, bannerView2);
    }


    @Override
    protected void proceedAfterAd() {
        super.proceedAfterAd();
        // Posted through iv2 so the toggle runs on the UI thread.
        iv2.post(new Runnable() {
            @Override
            public void run() {
                if (scanning) {
                    stopScan();
                    startBtn.setText("开始检测");
                    scanCount = 0;
                } else {
                    startBtn.setText("停止检测");
                    scheduleScan(50, 500);
                    signalAdapter.getData().clear();
                    signalAdapter.notifyDataSetChanged();
                }
                // Flipped only after the branch, so the check above sees the state from before
                // this press.
                scanning = !scanning;
            }
        });
    }


    @OnClick
    public void onClick() {
        // The binding class wires this handler to startBtn.
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定butterknife
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A run still going ends with the screen.
        handler.removeCallbacksAndMessages(null);
    }

}
