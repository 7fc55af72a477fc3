/*
 * Drives the saved-password list and its add form, the Wi-Fi share that turns the form into a QR
 * code, the news tab and the article page under Robolectric. Each test clicks views directly and
 * reads the outcome from toasts, started intents, the clipboard, LitePal counts or the WebView
 * shadow. Several results only appear after idle(), such as the article start and the row
 * deletion, so the order of clicks, idle calls and assertions matters.
 */
package wifi.ceshu.toutiao.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wifi.ceshu.toutiao.AppTestCase;
import wifi.ceshu.toutiao.MainActivity;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.adapter.NewsAdapter;
import wifi.ceshu.toutiao.entity.NetzixunModel;
import wifi.ceshu.toutiao.entity.PasswordInfo;

/** Saved passwords, the Wi-Fi QR share, the news tab and its articles. */
public class PasswordsAndNewsTest extends AppTestCase {

    /**
     * Fills the three form fields and taps the top-bar right button, which saves; callers read the
     * latest toast to learn whether validation passed.
     */
    private static void fill(Activity form, String wifi, String account, String password) {
        ((EditText) form.findViewById(R.id.etwifiZhanghao)).setText(wifi);
        ((EditText) form.findViewById(R.id.etZhanghao)).setText(account);
        ((EditText) form.findViewById(R.id.etMima)).setText(password);
        form.findViewById(R.id.topbar_right_btn).performClick();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * must let the list settle first or this throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void passwordsAreAddedListedCopiedAndRemoved() {
        ActivityController<PasswordActivtiy> screen = Robolectric.buildActivity(PasswordActivtiy.class).setup();
        idle();
        RecyclerView list = screen.get().findViewById(R.id.list);
        assertEquals("暂无保存的密码", text(list));

        screen.get().findViewById(R.id.topbar_right_btn).performClick();
        // Launching from the captured intent hands the form whatever extras the list screen sent.
        AddMimaActivity form = launch(AddMimaActivity.class, shadowOf(screen.get()).getNextStartedActivity());
        fill(form, "Home", "admin", "secret");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        // This entry bypasses the form and goes straight into LitePal, so the list below must
        // reload from the store rather than rely on the form's result.
        new PasswordInfo(0, "guest", "open123", "Cafe").save();

        // Pausing and resuming makes the list reload; rows come back in insertion order, Home at 0
        // and Cafe at 1.
        screen.pause().resume();
        idle();
        assertEquals("Home账号：admin密码：secret", text(row(list, 0)));
        assertEquals("Cafe账号：guest密码：open123", text(row(list, 1)));
        // Tapping the password field of a row copies just that password, not the row text.
        row(list, 1).findViewById(R.id.mima).performClick();
        ClipboardManager clipboard = screen.get().getSystemService(ClipboardManager.class);
        assertEquals("open123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        idle();
        // Tapping the row itself deletes that entry: after idle the count drops from 2 to 1 and
        // Cafe moves up to position 0.
        row(list, 0).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Cafe账号：guest密码：open123", text(row(list, 0)));
    }

    @Test
    public void anEmptyFieldIsNamedAndNothingIsSaved() {
        // Each case blanks one field; the account case uses a single space, so whitespace-only
        // input must count as empty too.
        String[][] cases = {{"", "a", "p", "请输入wiwi名称"}, {"w", " ", "p", "请输入账号"}, {"w", "a", "", "请输入密码"}};
        for (String[] c : cases) {
            AddMimaActivity form = launch(AddMimaActivity.class, null);
            fill(form, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertTrue(!form.isFinishing());
            idle();
        }
        assertEquals(0, LitePal.count(PasswordInfo.class));
    }

    @Test
    public void sharingAWifiShowsTheQrCodeOfItsAccountAndSavesNothing() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab4).performClick();
        // Opened from the settings tab this way, the form works in share mode.
        main.findViewById(R.id.qib3).performClick();
        AddMimaActivity form = launch(AddMimaActivity.class, shadowOf(main).getNextStartedActivity());
        // The Wi-Fi name row is hidden, so only account and password are filled before saving.
        assertEquals(View.GONE, form.findViewById(R.id.wifiZh).getVisibility());
        ((EditText) form.findViewById(R.id.etZhanghao)).setText("admin");
        ((EditText) form.findViewById(R.id.etMima)).setText("secret");
        form.findViewById(R.id.topbar_right_btn).performClick();
        Intent share = shadowOf(form).getNextStartedActivity();
        assertEquals(RdewmActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(0, LitePal.count(PasswordInfo.class));

        RdewmActivity qr = launch(RdewmActivity.class, share);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrCodeImage)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Index width*100+100 is the pixel at row 100, column 100; it must be painted in the app's
        // primary colour.
        assertEquals(qr.getColor(R.color.colorPrimary), pixels[code.getWidth() * 100 + 100]);
        // Decoding with ZXing reads back the labelled account and password only; the Wi-Fi name is
        // not part of the encoded text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("账号：admin密码：secret", text);
    }

    @Test
    public void aNewsItemOpensItsArticleAfterAnAd() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab3).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.list);
        List<NetzixunModel> news = ((NewsAdapter) list.getAdapter()).getData();
        // The list holds between 1 and 30 articles, and every content carries an img tag.
        assertTrue(news.size() > 0 && news.size() <= 30);
        for (NetzixunModel article : news) {
            assertTrue(article.content.contains("img"));
        }
        // A row's text is the title followed directly by the description.
        assertEquals(news.get(1).title + news.get(1).miaoshu, text(row(list, 1)));
        row(list, 1).performClick();
        // The article does not open on the tap itself; it starts only after idle, once the ad step
        // has run.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        idle();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(news.get(1).title, article.getStringExtra("title"));
        assertEquals(news.get(1).content, article.getStringExtra("content"));
    }

    @Test
    public void anArticleIsCleanedBeforeItLoads() {
        Intent intent = new Intent().putExtra("title", "标题").putExtra("content", "<p>正文<img src=\"a.png\" style=\"width:9px\">"
                + "<a href=\"http://example.com/\">原文</a></p><div class=\"reply-read\">阅读 12</div>");
        ArticleDetailActivity detail = launch(ArticleDetailActivity.class, intent);
        View web = detail.findViewById(R.id.webView);
        // The HTML is loaded asynchronously, so the test polls until loadDataWithBaseURL has been
        // recorded.
        waitFor(() -> shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL() != null);
        // Runs of whitespace are collapsed so the checks do not depend on how the cleaner breaks
        // lines.
        String html = shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL().data.replaceAll("\\s+", " ");
        // The image's inline style is dropped and replaced by full width and automatic height.
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        // The anchor keeps its text but loses its href.
        assertTrue(html, html.contains("<a>原文</a>"));
        // The whole reply-read block is removed, its read count included.
        assertTrue(html, !html.contains("reply-read") && !html.contains("阅读"));
        assertTrue(text(detail.findViewById(R.id.topbar)).contains("标题"));
    }
}
