package app.callbacks;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityWebView;

/**
 * Listener of the second option button: every click calls ActivityWebView's confirmSecondOption,
 * passing the flag fixed at construction.
 */
public final class WebViewConfirmClickListener implements View.OnClickListener {
    public final ActivityWebView activity;
    public final boolean flag;

    public WebViewConfirmClickListener(ActivityWebView activityWebView, boolean z) {
        this.activity = activityWebView;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        ActivityWebView.Companion.confirmSecondOption(this.activity, this.flag);
    }
}
