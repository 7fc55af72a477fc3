/*
 * Builds the news tab. It loads up to 30 NetzixunModel rows whose content contains "img", starting
 * at a random offset, into a NewsAdapter. Tapping a row stores its position and calls showAd.
 * proceedAfterAd then opens ArticleDetailActivity with that row's title and content.
 */
package wifi.ceshu.toutiao.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.activty.ArticleDetailActivity;
import wifi.ceshu.toutiao.ad.AdFragment;
import wifi.ceshu.toutiao.adapter.NewsAdapter;
import wifi.ceshu.toutiao.entity.NetzixunModel;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    NewsAdapter adapter;

    /**
     * -1 until an item is tapped. proceedAfterAd passes it to adapter.getItem without a check.
     */
    private int selectedPosition = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("网络头条");
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewsAdapter();
        list.setAdapter(adapter);
        // The offset is 0–99. If fewer rows match than the offset, the list is empty; for example,
        // 50 matches with offset 70 gives no items.
        List<NetzixunModel> all = LitePal.where("content like ?", "%img%").offset(new Random().nextInt(100)).limit(30).find(NetzixunModel.class);
        adapter.setList(all);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedPosition = position;
                showAd();
            }
        });
    }

    // Opens the article picked from the list.
    @Override
    protected void proceedAfterAd() {
        // post defers the launch to the main thread's queue. selectedPosition is read when the
        // Runnable runs, not when it is posted.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.start(activity,
                    adapter.getItem(selectedPosition).title, adapter.getItem(selectedPosition).content);
            }
        });

    }
}
