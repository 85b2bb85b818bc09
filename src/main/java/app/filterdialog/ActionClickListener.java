/*
 * Click listener that runs a stored no-argument action. Kind 0 invokes it outright, while any
 * other kind first checks it for null.
 */
package app.filterdialog;

import android.view.View;

import app.popup.PopupView;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final qf.a_2 action;

    public ActionClickListener(final qf.a_2 listener, final int which) {
        this.kind = which;
        this.action = listener;
    }

    @Override
    public void onClick(final View view) {
        final int which = this.kind;
        final qf.a_2 listener = this.action;

        switch (which) {
            case 0: {
                rf.j_2.f(listener, "$listener");
                listener.invoke();
                break;
            }
            default: {
                int flags = PopupView.flags;
                // A null action makes the click a no-op for every kind except 0.
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
        }
    }
}
