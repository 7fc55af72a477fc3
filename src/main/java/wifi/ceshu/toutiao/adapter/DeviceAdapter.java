/*
 * Binds each sbModel to an item_device row, putting its name and path into the two text views;
 * BaseQuickAdapter calls convert for each row it binds.
 */
package wifi.ceshu.toutiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.entity.sbModel;

/** The devices found by the scan: name and address. */
public class DeviceAdapter extends BaseQuickAdapter<sbModel, BaseViewHolder> {
    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, sbModel item) {
        holder.setText(R.id.deviceName, item.name).setText(R.id.deviceAddress, item.path);
    }
}
