/*
 * The click listener a binding attaches to its button with a source id: a click calls the
 * binding's onIssueCardClick with that id.
 */
package app.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onIssueCardClick(int sourceId);
    }

    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        callback.onIssueCardClick(sourceId);
    }
}
