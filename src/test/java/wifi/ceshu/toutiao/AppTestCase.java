package wifi.ceshu.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import wifi.ceshu.toutiao.ad.AdSettings;

/**
 * Runs under Robolectric with the stub server of stubs/ up and the app's settings pointing at it:
 * the config server, the IP lookup and the speed-test download on loopback, and 127.0.0.1 as this
 * device's address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Started once per JVM in the static block, and shared by every test class.
     */
    protected static final String SERVER;

    static {
        try {
            SERVER = StubServer.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Set in the static block so that they are in place before any app code reads them.
        System.setProperty("wifi.baseUrl", SERVER + "m/");
        System.setProperty("wifi.ipLookupUrl", SERVER + "ip/");
        // 3145728 is 3 × 1024 × 1024 and 2097152 is 2 × 1024 × 1024.
        System.setProperty("wifi.speedTestUrl", SERVER + "download?size=3145728&rate=2097152");
        System.setProperty("net.local.address", "127.0.0.1");
    }

    @Before
    public void resetAdSettings() {
        // Frames come only as a test moves the clock on: with Robolectric's default, each frame
        // that a running animation asks for would move the clock on at once.
        ShadowChoreographer.setPaused(true);
        // Cleared so that one test's config does not reach the next.
        System.clearProperty("stub.config");
        AdSettings.adClosed = false;
        AdSettings.vacation = 0;
        AdSettings.firstLimit = 10;
        AdSettings.secondLimit = 8;
        AdSettings.firstCount = 0;
        AdSettings.secondCount = 0;
        AdSettings.configKey = "wifi_ceshu_toutiao";
        AdSettings.splashCodeId = "887000001";
    }

    /** ButterKnife's click listeners stay off until a posted task turns them on again. */
    @After
    public void runWhatIsDue() {
        idle();
    }

    /** Starts the activity and lays it out. */
    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** Runs the work that is due, frame by frame for a few frames, so that pending layouts run. */
    protected static void idle() {
        // Three 20 ms frames, 60 ms of looper time per call.
        for (int frame = 0; frame < 3; frame++) {
            idleFor(20);
        }
    }

    /** Moves the main looper's clock on, running the work that falls due. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper a frame at a time until done, for at most 20 s of real time. */
    protected static void waitFor(BooleanSupplier done) {
        // Measured in real time, because the stub server works on its own threads and does not
        // follow the looper's clock.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                // The short sleep gives the server threads time to answer.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Peeking leaves the intent in place while waiting; getting it then takes it off the
        // queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the dialog shown last (a tip, the loading dialog or an alert). */
    protected static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown since the last reset.
        return dialog == null ? null : text(dialog.getWindow().getDecorView());
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The texts of the view and all views inside it, top bar titles included, run together. */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // QMUIQQFaceView is not a TextView, so top bar titles need their own branch.
        if (view instanceof QMUIQQFaceView) {
            return String.valueOf(((QMUIQQFaceView) view).getText());
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
