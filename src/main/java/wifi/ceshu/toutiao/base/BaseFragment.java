/*
 * Base of the tab fragments, running the same initView and initData hooks as BaseActivity inside
 * onCreateView, and keeping the host as a BaseActivity so its dialogs can be reached.
 */
package wifi.ceshu.toutiao.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Inflates the layout, binds its views, then runs initView and initData. */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not extend BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // These hooks run every time the view is created, so they run again if the view is
        // destroyed and recreated.
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }
}
