/*
 * The click listener a binding attaches to a view with a source id: a click calls the binding's
 * _internalCallbackOnClick with that id, so one binding can tell its clickable views apart.
 */
package callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }

    public final Listener mListener;
    public final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId);
    }
}
