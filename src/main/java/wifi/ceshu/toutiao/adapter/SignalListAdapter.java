package wifi.ceshu.toutiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.ceshu.toutiao.R;

/** The signal samples, stored without their sign and shown in dBm. */
public class SignalListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SignalListAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // A stored 65 shows as -65, so the values must be kept without their sign.
        holder.setText(R.id.text, "-" + item);
    }
}
