/*
 * Binds each NetzixunModel to an item_news row, setting only title and miaoshu; content and img
 * are not shown in the list.
 */
package wifi.ceshu.toutiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.entity.NetzixunModel;

/** The news list: title and description. */
public class NewsAdapter extends BaseQuickAdapter<NetzixunModel, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, NetzixunModel item) {
        holder.setText(R.id.title, item.title).setText(R.id.miaoshu, item.miaoshu);
    }
}
