/*
 * Ping screen with a speed dial. The start button calls showAd, and the overridden proceedAfterAd
 * then runs startPing on a new thread. startPing checks the address with one ping, then sends 100
 * pings with a 1-second timeout each. Each result is posted to the UI thread, so pingCount,
 * successCount, lastReply and the needle angles change only there. A reachable reply updates the
 * speed text, a rating text, the needle and the jitter; an unreachable one only raises the sent
 * count.
 */
package wifi.ceshu.toutiao.activty;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.UnknownHostException;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;

public class PingActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv1)
    TextView iv1;
    @BindView(R.id.iv2)
    TextView iv2;
    @BindView(R.id.iv3)
    TextView iv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.xysd)
    TextView xysd;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.pan)
    ImageView pan;

    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.startBtn)
    QMUIAlphaTextView startBtn;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.ip)
    EditText ip;

    /**
     * Angle where the previous needle animation ended; the next animation starts from it.
     */
    private int lastDegree = 0;
    private int currentDegree;
    private int pingCount = 0;
    private int successCount = 0;
    /**
     * Time of the previous reachable reply, used to compute jitter.
     */
    private double lastReply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    protected void initData() {
        loadBanners(bannerView, bannerView2);
    }

    @Override
    protected void proceedAfterAd() {
        super.proceedAfterAd();

        // Pinging blocks while it waits for replies, so it runs on its own thread. Any exception
        // from it hides the loading state and shows a network tip.
        ip.post(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startPing();
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                            showTip(ip, "PING失败，请检查网络");
                        }
                    }
                }).start();
            }
        });

    }


    private void startPing() {
        final String ipStr = ip.getText().toString();
        // Empty input shows a tip on the UI thread and sends no ping.
        if (TextUtils.isEmpty(ipStr)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTip(ip, "请输入IP地址");
                }
            });
            return;
        }

        // a single ping first; an unknown host stops here
        try {
            Ping check = Ping.onAddress(ipStr);
            check.setTimeOutMillis(1000);
            check.doPing();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            hideLoading();
            showTip(ip, "PING失败，请检查网络");
            return;
        }

        // The test ping's result is ignored; this second Ping reports each of its 100 attempts to
        // onResult, while onFinished and onError do nothing.
        Ping ping = Ping.onAddress(ipStr);
        ping.setTimeOutMillis(1000);
        ping.setTimes(100);
        ping.doPing(new Ping.PingListener() {
            @Override
            public void onFinished(PingStats packet) {

            }

            @Override
            public void onResult(PingResult result) {
                // Every result counts as sent; only answered results update the rest of the screen.
                if (result.isReachable) {
                    tv1.post(new Runnable() {
                        @Override
                        public void run() {
                            String nSpeedStr = String.format("%.2f", result.getTimeTaken());
                            curSpeed.setText(nSpeedStr);
                            // Ratings by reply time in ms: above 200, 175, 125, 100, 75 and 25 in
                            // turn. A reply of 25 or less leaves the previous text. Example: 130
                            // ms passes the > 125 test and shows 响应慢.
                            if (result.getTimeTaken() > 200) {
                                xysd.setText("响应极慢");
                            } else if (result.getTimeTaken() > 175) {
                                xysd.setText("响应很慢");
                            } else if (result.getTimeTaken() > 125) {
                                xysd.setText("响应慢");
                            } else if (result.getTimeTaken() > 100) {
                                xysd.setText("响应块");
                            } else if (result.getTimeTaken() > 75) {
                                xysd.setText("响应很块");
                            } else if (result.getTimeTaken() > 25) {
                                xysd.setText("响应极块");
                            }
                            rotateNeedle(result.getTimeTaken());
                            // The jitter is the change from the reply before.
                            final double jitter = successCount == 0 ? 0 : Math.abs(result.getTimeTaken() - lastReply);
                            lastReply = result.getTimeTaken();
                            pingCount++;
                            successCount++;
                            tv2.setText(pingCount + "");
                            // The sent count shows at once, while the success count and jitter
                            // show 100 ms later. The jitter is fixed when posted, but successCount
                            // is read only when the delayed task runs.
                            tv3.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv3.setText(successCount + "");
                                    tv1.setText(String.format("%.2f", jitter));
                                }
                            }, 100);
                        }
                    });
                } else {
                    // A lost reply counts as sent but leaves the speed, needle, success count and
                    // jitter unchanged.
                    tv2.post(() -> tv2.setText(++pingCount + ""));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Maps a reading to a needle angle at 36/25 degrees per unit. Example: 100 gives 144 and 200
     * gives 288, the end of the dial, which slower replies keep.
     */
    private int calculateDegree(double maxReveivedSpeed) {
        int degree;
        if (maxReveivedSpeed > 200) {
            degree = 288;
        } else {
            degree = (int) (maxReveivedSpeed * 36 / 25);
        }
        Log.i("8899", "getDegree: " + degree);
        return degree;
    }

    private void rotateNeedle(double maxReveivedSpeed) {
        currentDegree = calculateDegree(maxReveivedSpeed);
        // The needle turns about its own center. fillAfter keeps it at the new angle after the 100
        // ms animation.
        RotateAnimation ra = new RotateAnimation(lastDegree, currentDegree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        ra.setDuration(100);
        // Saved before the animation runs, so the next reading animates from this target even if
        // this animation has not finished.
        lastDegree = currentDegree;
        index.startAnimation(ra);
    }

    @OnClick(R.id.startBtn)
    public void onClick() {
        // Pinging does not start here; it starts in proceedAfterAd, which this class overrides.
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the startBtn click handler to this activity's views.
        ButterKnife.bind(this);
    }
}
