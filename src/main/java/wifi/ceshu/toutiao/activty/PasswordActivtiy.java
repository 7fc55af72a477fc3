package wifi.ceshu.toutiao.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.c.b;
import g.a.a.a.a.c.d_2;
import g.d.a.o.e_2;

import java.util.HashMap;

import org.litepal.LitePal;

import wifi.ceshu.toutiao.App;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ViewIds;
import wifi.ceshu.toutiao.ad.AdBaseActivity;
import wifi.ceshu.toutiao.b.PasswordAdapter;
import wifi.ceshu.toutiao.base.BaseActivity;
import wifi.ceshu.toutiao.c.SpaceItemDecoration;
import wifi.ceshu.toutiao.entity.PasswordInfo;

/**
 * Lists saved PasswordInfo records. The top bar's "添加" button opens AddMimaActivity.
 */
public final class PasswordActivtiy extends AdBaseActivity {
	private HashMap viewCache;
	private final PasswordAdapter adapter = new PasswordAdapter();

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tab4;
	}

	@Override
	protected void initData() {
		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).u("密码查询");

		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).p().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				finish();
			}
		});

		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).t("添加", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				startActivity(new Intent(getActivity(PasswordActivtiy.this), AddMimaActivity.class));
			}
		});

		adapter.S(new d_2() {
			@Override
			public final void a(g.a.a.a.a.a<?, ?> adapter, View view, int position) {
				PasswordActivtiy.this.getAdapter().W(position);
			}
		});

		adapter.e(R.id.mima);

		// Passes the password of the clicked row to App.copyText.
		adapter.P(new b() {
			@Override
			public final void a(g.a.a.a.a.a<Object, BaseViewHolder> adapter, View view, int position) {
				App.getContext().copyText(PasswordActivtiy.this.getAdapter().y(position).getPsw());

			}
		});

		((RecyclerView) getCachedView(ViewIds.list)).k(new SpaceItemDecoration(1, e_2.a(activity, 12), e_2.a(activity, 12)));

		RecyclerView reCy = (RecyclerView) getCachedView(ViewIds.list);
		reCy.setLayoutManager(new GridLayoutManager(activity, 1));

		reCy = (RecyclerView) getCachedView(ViewIds.list);
		reCy.setAdapter(adapter);

		loadBanners((FrameLayout) getCachedView(ViewIds.bannerView), (FrameLayout) getCachedView(ViewIds.bannerView2));
	}

	public static final BaseActivity getActivity(PasswordActivtiy passwordActivity) {
		return passwordActivity.activity;
	}

	/**
	 * Views are found once and cached by id. A null lookup is cached too, but null triggers
	 * another findViewById on the next call.
	 */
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
		// Reloaded on every resume, so entries added in AddMimaActivity show up on return.
		adapter.N(LitePal.findAll(PasswordInfo.class, new long[0]));
		adapter.K(R.layout.empty_ps_ui);
	}
}
