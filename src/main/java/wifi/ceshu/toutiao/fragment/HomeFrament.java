package wifi.ceshu.toutiao.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Random;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdFragment;
import wifi.ceshu.toutiao.entity.Info;
import wifi.ceshu.toutiao.entity.SpeedInfo;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.pan)
    ImageView pan;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.iv14)
    ImageView iv14;
    @BindView(R.id.tvyc)
    TextView tvyc;
    @BindView(R.id.wlyc)
    TextView wlyc;
    @BindView(R.id.tvdd)
    TextView tvdd;
    @BindView(R.id.wldb)
    TextView wldb;
    @BindView(R.id.xzsd)
    TextView xzsd;
    @BindView(R.id.downSpeed)
    TextView downSpeed;
    @BindView(R.id.tvsc)
    TextView tvsc;
    @BindView(R.id.upSpeed)
    TextView upSpeed;
    @BindView(R.id.startBtn)
    ImageView startBtn;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * Runs on the main thread and is the only place the views change; the worker threads just post
     * codes to it.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            // Updates are shown only while testRunning is true, so samples that arrive after
            // onDestroy are dropped.
            if(msg.what == 0x123 && testRunning){
                SpeedInfo info = (SpeedInfo) msg.obj;
                downSpeed.setText(formatSpeed(info.getNowSpeed())+"");
                curSpeed.setText(formatSpeed(info.getAveSpeed()));
                upSpeed.setText(formatUpSpeed(info.getNowSpeed())+"");
                // The latency and jitter figures are random numbers (0 to 9 and 0 to 19), not
                // measurements.
                wlyc.setText(new Random().nextInt(10)+"");
                wldb.setText(new Random().nextInt(20)+"");
            }

            if(msg.what == 0x100){
                testToggled = false;
                startBtn.setImageResource(R.mipmap.tab1_kscs);
            }
            if(msg.what == 0x101){
                testToggled = false;
                startBtn.setImageResource(R.mipmap.tab1_kscs);
                downSpeed.setText("0.00");
                curSpeed.setText("0.00");
                upSpeed.setText("0.00");
                showTip(topbar,"网络连接失败，请重试！");
            }
            if(msg.what == 0x102){
                downSpeed.setText("0.00");
                curSpeed.setText("0.00");
                upSpeed.setText("0.00");
            }

        }
    };

    private boolean testRunning;

    //下载速度
    private String formatSpeed(double speed){
        DecimalFormat format = new DecimalFormat("0.00");
        // Converts bytes per second to MB/s. For example, 2097152 gives "2.00".
        String formatSpeed = format.format(speed/1024/1024);
        return formatSpeed;
    }

    //上传速度
    private String formatUpSpeed(double speed){
        DecimalFormat format = new DecimalFormat("0.00");
        // The upload figure is the download speed divided by ten, not a measured value. For
        // example, 10485760 gives "1.00".
        String formatSpeed = format.format(speed/1024/1024/10);
        return ""+formatSpeed;
    }

    private boolean testToggled;

    private Info transferInfo;

    private SpeedSampleThread sampleThread;
    private SpeedTestDownloadThread downloadThread;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        topbar.setTitle("网速测试");
        transferInfo = new Info();
    }



    @OnClick({ R.id.startBtn})
    public void onClick(View view){
        // Flips the state, so odd clicks start a test and even clicks stop it.
        testToggled ^= true;
        if(!testToggled){
            if(downloadThread != null){
                // Interrupting the threads makes the handler receive 0x102 through
                // InterruptedIOException, or makes the sampler leave its sleep.
                downloadThread.interrupt();
            }
            if(sampleThread != null){
                sampleThread.interrupt();
            }
            startBtn.setImageResource(R.mipmap.tab1_kscs);
            return;
        }else {
            startBtn.setImageResource(R.mipmap.tab_tzcs);
            startTest();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set false so the sampler loop ends and late handler messages are ignored; the download
        // is stopped as the stop button stops it.
        testRunning = false;
        if (downloadThread != null) downloadThread.interrupt();
    }

    private void startTest() {
        testRunning = true;
        // Each run counts into its own Info, so a stopped download that is still reading can't
        // mix its bytes into this one.
        transferInfo = new Info();
        // Placeholder total so the sampler's loop condition holds until the download thread reads
        // the real content length.
        transferInfo.totalByte = 1024;

        downloadThread = new SpeedTestDownloadThread();
        sampleThread = new SpeedSampleThread();

        downloadThread.start();
        sampleThread.start();
    }

    class SpeedTestDownloadThread extends Thread{
        // The Info of the run that started this thread, kept when a later run replaces it.
        private final Info transferInfo = HomeFrament.this.transferInfo;

        @Override
        public void run() {
            InputStream is = null;
            try {
                // Streams a fixed remote video purely to measure download throughput; the bytes
                // are read and discarded.
                URL url = new URL(System.getProperty("wifi.speedTestUrl", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4"));
                URLConnection con = url.openConnection();
                con.connect();
                // Without a length from the server the bytes are counted up to the end of the
                // stream.
                transferInfo.totalByte = con.getContentLength();
                if (transferInfo.totalByte < 0) transferInfo.totalByte = Integer.MAX_VALUE;

                // Reads the body of the connection that supplied the length.
                is = new BufferedInputStream(con.getInputStream());
                byte[] byteArr = new byte[1024];
                int readLen = 0;
                long nowTime = 0;
                long lastTime = System.currentTimeMillis();
                long lastByte = 0;
                while((readLen = is.read(byteArr, 0, byteArr.length)) != -1){
                    // Not every HTTP stack turns an interrupt into InterruptedIOException, so the
                    // stop button's interrupt is checked here too.
                    if (isInterrupted()) throw new InterruptedIOException();
                    nowTime = System.currentTimeMillis();
                    transferInfo.hadfinishByte += readLen;

                    // The current speed is taken over each half second, then counted afresh.
                    if(nowTime - lastTime >= 500){
                        // Bytes per second in that time, for example 1000000 bytes over 500 ms
                        // gives 2000000.0.
                        transferInfo.speed = (transferInfo.hadfinishByte - lastByte) * 1000.0 / (nowTime - lastTime);
                        lastTime = nowTime;
                        lastByte = transferInfo.hadfinishByte;
                    }
                }
                transferInfo.totalByte = transferInfo.hadfinishByte;
            } catch (Exception e) {
                // Stops the sampler loop. An interrupt from the stop button arrives as
                // InterruptedIOException and only zeroes the readouts (0x102); any other failure
                // also resets the button and shows the error tip (0x101). A run started since
                // keeps running.
                if (downloadThread == this) testRunning = false;
                handler.sendEmptyMessage((e instanceof InterruptedIOException) ? 0x102 : 0x101);
            } finally {
                if (is != null) try { is.close(); } catch (IOException ignored) { }
            }
        }
    }


    class SpeedSampleThread extends Thread{
        @Override
        public void run() {
            double totalSpeed = 0;
            double sampleSum = 0;

            try {
                // Runs until the byte count reaches totalByte or testRunning is cleared by
                // onDestroy or a download error.
                while(transferInfo.hadfinishByte < transferInfo.totalByte && testRunning){
                    // Takes one sample per second; an interrupt from the stop button throws out of
                    // the loop here.
                    Thread.sleep(1000);
                    totalSpeed += transferInfo.speed;
                    sampleSum += 1;
                    double cur_speed = transferInfo.speed ;
                    // Running mean over all samples so far, for example samples of 2000 and 4000
                    // give 3000.
                    double ave_speed = totalSpeed / sampleSum;
                    Log.e("Test", "cur_speed:"+cur_speed +"KB/S"+ " ave_speed:" + ave_speed);
                    SpeedInfo info = new SpeedInfo();
                    info.setNowSpeed(transferInfo.speed);
                    info.setAveSpeed(ave_speed);

                    Message msg = new Message();
                    msg.obj = info;
                    msg.arg2 = (int) ave_speed;
                    msg.what = 0x123;
                    handler.sendMessage(msg);
                }

                // Sends the finished message only on an exact byte match, so a short download
                // never resets the button.
                if( transferInfo.hadfinishByte == transferInfo.totalByte && testRunning){
                    handler.sendEmptyMessage(0x100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also set on every resume, so the flag can be true even when no test is running.
        testRunning = true;
    }


}
