/*
 * Application class that publishes itself as a static context, starts the LitePal database and, on
 * first start, fills the news table from a bundled JSON asset. The static context is set in
 * onCreate and read through getContext by other classes such as AdSdkManager, so it is null before
 * onCreate runs. loadNews runs on the main thread inside onCreate, before any screen starts.
 */
package wifi.ceshu.toutiao;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import wifi.ceshu.toutiao.entity.NetzixunModel;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached from the later steps can already call getContext.
        context = this;
        // LitePal must be initialized before loadNews counts or saves rows.
        LitePal.initialize(this);
        loadNews();
    }

    /** Copies the text to the clipboard and says so. */
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /** On first start, puts the articles shipped in assets/news.json into the news table. */
    private void loadNews() {
        // Any existing row counts as already loaded, so a changed news.json does not reach a
        // database that already holds articles.
        if (LitePal.count(NetzixunModel.class) > 0) {
            return;
        }
        try (InputStream in = getAssets().open("news.json")) {
            JSONArray articles = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<NetzixunModel> news = new ArrayList<>();
            for (int i = 0; i < articles.length(); i++) {
                JSONObject article = articles.getJSONObject(i);
                NetzixunModel model = new NetzixunModel();
                // getString throws JSONException when any of the four keys is missing, which fails
                // the whole load rather than skipping that article.
                model.title = article.getString("title");
                model.miaoshu = article.getString("miaoshu");
                model.img = article.getString("img");
                model.content = article.getString("content");
                news.add(model);
            }
            // Saving once after the loop means a parse error in any article leaves the table
            // empty, so the next start tries again.
            LitePal.saveAll(news);
        } catch (IOException | JSONException e) {
            // Rethrowing unchecked makes a missing or malformed asset stop the app during start.
            throw new IllegalStateException("news.json", e);
        }
    }
}
