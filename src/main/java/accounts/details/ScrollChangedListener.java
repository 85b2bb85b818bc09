/*
 * Scroll-change listener with an empty handler, so attaching it has no visible effect.
 */
package accounts.details;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
        // Scroll changes need no handling here.
    }
}
