/*
 * Fills each item_password row from a PasswordInfo: the Wi-Fi name as is, and the account and
 * password each behind a fixed label, so the shown text is not the bare stored value.
 */
package wifi.ceshu.toutiao.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.entity.PasswordInfo;

/** The saved passwords: Wi-Fi name, account and password (R.id.mima, tapped to copy). */
public class PasswordAdapter extends BaseQuickAdapter<PasswordInfo, BaseViewHolder> {
    public PasswordAdapter() {
        super(R.layout.item_password);
    }

    @Override
    protected void convert(BaseViewHolder holder, PasswordInfo item) {
        holder.setText(R.id.wifiname, item.getWifiname())
                .setText(R.id.zhanghao, "账号：" + item.getName())
                .setText(R.id.mima, "密码：" + item.getPsw());
    }
}
