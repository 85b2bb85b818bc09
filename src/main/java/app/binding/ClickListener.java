package app.binding;

import android.view.View;

/**
 * A binding's click listener: a click on the view it is set on calls the binding back with this
 * listener's id, which tells the binding which view was tapped.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickListener(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onClick(this.id);
    }

    /** The binding that handles the clicks of its listeners. */
    public interface ClickCallback {
        void onClick(int listenerId);
    }
}
