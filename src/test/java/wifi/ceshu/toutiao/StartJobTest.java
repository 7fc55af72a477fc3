/*
 * Drives the start-up flow end to end: refusing consent, agreeing, following the launcher to
 * MainActivity and checking its four tab titles, then starting again to see consent is not asked
 * twice. The steps share the stored consent flag, so their order matters: the refusal must come
 * before agreeing, and the last launch relies on the agreement saved earlier.
 */
package wifi.ceshu.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import wifi.ceshu.toutiao.activty.LauncherActivity;
import wifi.ceshu.toutiao.activty.StartActivity;

/** The start: consent on first launch, the launcher with its splash, then the four tabs. */
public class StartJobTest extends AppTestCase {

    @Test
    public void firstLaunchAsksConsentThenLandsOnTheTabs() {
        // Refusing must finish the activity without starting anything else.
        StartActivity refused = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(refused.isFinishing());
        assertEquals(null, shadowOf(refused).getNextStartedActivity());

        // A new StartActivity shows the dialog again because the refusal stored nothing.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent launch = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(start.isFinishing());
        // Built from the intent StartActivity produced; nextStarted then runs the looper until the
        // launcher starts the next screen, which can take several frames of its own work.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent main = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        String titles = String.join(" | ", tabText(tabs, R.id.tab1), tabText(tabs, R.id.tab2),
                tabText(tabs, R.id.tab3), tabText(tabs, R.id.tab4));
        System.out.println("Landed on " + tabs.getClass().getSimpleName() + " with the tabs " + titles);
        // The titles are read through text, which collects the texts of nested views as well.
        assertEquals("网速测试 | 网络工具 | 网络头条 | 我的", titles);

        // Clearing the recorded dialogs makes the null check below meaningful; otherwise the
        // earlier consent dialog would still count as the latest.
        ShadowDialog.reset();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // With consent saved, StartActivity goes straight to the launcher during setup.
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static String tabText(MainActivity activity, int id) {
        return text(activity.findViewById(id));
    }
}
