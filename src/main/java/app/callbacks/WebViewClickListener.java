package app.callbacks;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityWebView;

/**
 * Every click calls ActivityWebView.onActionClick, passing the flag fixed at construction.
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
        ActivityWebView.onActionClick(this.activity, this.flag);
    }
}
