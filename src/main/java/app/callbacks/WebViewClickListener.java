package app.callbacks;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityWebView;

/**
 * Listener of the first option button: every click calls ActivityWebView's confirmFirstOption,
 * passing the flag fixed at construction.
 */
public final class WebViewClickListener implements View.OnClickListener {
    public final ActivityWebView activity;
    public final boolean flag;

    public WebViewClickListener(ActivityWebView activityWebView, boolean z) {
        this.activity = activityWebView;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        ActivityWebView.Companion.confirmFirstOption(this.activity, this.flag);
    }
}
