package wifi.ceshu.toutiao.ad;

import android.view.View;

import wifi.ceshu.toutiao.base.BaseFragment;

/** A tab with a full-screen ad before a tool goes on, under the same rules as AdBaseActivity. */
public abstract class AdFragment extends BaseFragment {

    /**
     * Uses the host activity, which is set only once the fragment is attached.
     */
    protected void showAd() {
        AdBaseActivity.showFullScreenAd(activity, this::proceedAfterAd);
    }

    /** What the tool does once the ad has closed, or at once when no ad is shown. */
    protected void proceedAfterAd() {
    }

    /**
     * Loading and tip dialogs belong to the host activity, so its rules for them apply here.
     */
    protected void showLoading(String message) {
        activity.showLoading(message);
    }

    protected void hideLoading() {
        activity.hideLoading();
    }

    protected void showTip(View view, String message) {
        activity.showTip(view, message);
    }
}
