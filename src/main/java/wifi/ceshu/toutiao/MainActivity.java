/*
 * Hosts the main screen's four tabs and switches between their fragments in one transaction per
 * click. TAB_IDS and tabs are parallel arrays, so entry i of one must belong to entry i of the
 * other. initView, which BaseActivity runs after the layout is bound, registers the clicks and
 * opens the first tab.
 */
package wifi.ceshu.toutiao;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import wifi.ceshu.toutiao.base.BaseActivity;
import wifi.ceshu.toutiao.fragment.HomeFrament;
import wifi.ceshu.toutiao.fragment.SettingFragment;
import wifi.ceshu.toutiao.fragment.Tab2Frament;
import wifi.ceshu.toutiao.fragment.Tab3Frament;

/**
 * The four tabs: speed test, network tools, news and settings. A tab's fragment is added the first
 * time it is chosen and then shown or hidden.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TAB_IDS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
    /**
     * One instance per tab, created with the activity and kept for its lifetime; isAdded tells
     * whether it has been put in the container yet.
     */
    private final Fragment[] tabs = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(0);
    }

    /**
     * Marks only the chosen title as selected, and in one transaction shows or adds the chosen
     * fragment while hiding every other added one; choosing the current tab again just shows it
     * again.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            TextView title = findViewById(TAB_IDS[i]);
            title.setSelected(i == index);
            if (i == index) {
                if (tabs[i].isAdded()) {
                    transaction.show(tabs[i]);
                } else {
                    transaction.add(R.id.container, tabs[i]);
                }
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
        }
        // commitNow applies the change before returning, so isAdded is already true on the next
        // call and a fragment is never added twice.
        transaction.commitNow();
    }
}
