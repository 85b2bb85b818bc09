/*
 * A View holds only one focus listener: this one forwards each focus change, in list order, to
 * every non-null listener of the list. FormatValidator.bind uses it to keep a field's earlier
 * focus listener working beside the mask listener.
 */
package app.extensions;

import android.view.View;

import java.util.List;

public final class CombinedFocusListener implements View.OnFocusChangeListener {
    public final List<? extends View.OnFocusChangeListener> focusListeners;

    public CombinedFocusListener(List<? extends View.OnFocusChangeListener> focusListeners) {
        this.focusListeners = focusListeners;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : this.focusListeners) {
            if (listener != null) {
                listener.onFocusChange(view, hasFocus);
            }
        }
    }
}
