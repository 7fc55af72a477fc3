/*
 * Puts each string as is into the single text view of an item_text row, with no formatting.
 */
package wifi.ceshu.toutiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.ceshu.toutiao.R;

/** Lines of the Wi-Fi check's device list. */
public class ScanResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ScanResultAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
