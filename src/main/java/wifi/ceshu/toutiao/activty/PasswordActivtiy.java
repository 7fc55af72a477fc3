/*
 * Screen listing saved PasswordInfo rows from LitePal in a one-column list with two banner slots.
 * The top bar's back button closes the screen, and its "添加" button opens AddMimaActivity. Tapping
 * a row removes it from the displayed list, and tapping its mima child copies that row's password
 * through App. The list is reloaded in every onResume, so rows added in the other screen show up
 * on return.
 */
package wifi.ceshu.toutiao.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.litepal.LitePal;

import wifi.ceshu.toutiao.App;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.b.PasswordAdapter;
import wifi.ceshu.toutiao.base.BaseActivity;
import wifi.ceshu.toutiao.c.SpaceItemDecoration;
import wifi.ceshu.toutiao.entity.PasswordInfo;

public final class PasswordActivtiy extends AdBaseActivity {
	/**
	 * Lazily created map from view id to view, filled by getCachedView. A null lookup is stored as
	 * null, so it is looked up again on the next call.
	 */
	private HashMap viewCache;
	private final PasswordAdapter adapter = new PasswordAdapter();

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tab4;
	}

	@Override
	protected void initData() {
		((QMUITopBarLayout) getCachedView(R.id.topBar)).setTitle("密码查询");

		((QMUITopBarLayout) getCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				finish();
			}
		});

		((QMUITopBarLayout) getCachedView(R.id.topBar)).addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				startActivity(new Intent(getActivity(PasswordActivtiy.this), AddMimaActivity.class));
			}
		});

		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				PasswordActivtiy.this.getAdapter().removeAt(position);
			}
		});

		// BaseQuickAdapter fires the child-click listener only for ids registered here.
		adapter.addChildClickViewIds(R.id.mima);

		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				App.getContext().copyText(PasswordActivtiy.this.getAdapter().getItem(position).getPsw());

			}
		});

		((RecyclerView) getCachedView(R.id.list)).addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)));

		RecyclerView reCy = (RecyclerView) getCachedView(R.id.list);
		reCy.setLayoutManager(new GridLayoutManager(activity, 1));
		reCy.setAdapter(adapter);

		loadBanners((FrameLayout) getCachedView(R.id.bannerView), (FrameLayout) getCachedView(R.id.bannerView2));
	}

	/**
	 * Static accessor for the activity field inherited from BaseActivity.
	 */
	public static final BaseActivity getActivity(PasswordActivtiy passwordActivity) {
		return passwordActivity.activity;
	}

	public View getCachedView(int id) {
		View result;
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		if ((result = (View) this.viewCache.get(id)) == null) {
			result = findViewById(id);
			this.viewCache.put(id, result);
		}

		return result;
	}

	public final PasswordAdapter getAdapter() {
		return this.adapter;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty id array asks LitePal for every stored row. Reloading here picks up changes
		// made while this screen was paused.
		adapter.setList(LitePal.findAll(PasswordInfo.class, new long[0]));
		// The empty layout replaces the list whenever setList leaves the adapter with no items.
		adapter.setEmptyView(R.layout.empty_ps_ui);
	}
}
