/*
 * Sets FeedbackActivity's top bar and text box fields by finding each id in the root view and
 * casting it to the field's type; a missing id raises an error naming the field, and unbind is
 * empty.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View view) {

        feedbackActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        feedbackActivity.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
