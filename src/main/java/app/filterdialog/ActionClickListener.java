/*
 * Click listener that runs a stored no-argument action. Kind 0 invokes it outright, while any
 * other kind first checks it for null.
 */
package app.filterdialog;

import android.view.View;

import app.popup.PopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(final Function0 listener, final int which) {
        this.kind = which;
        this.action = listener;
    }

    @Override
    public void onClick(final View view) {
        final int which = this.kind;
        final Function0 listener = this.action;

        switch (which) {
            case 0: {
                Intrinsics.checkNotNullParameter(listener, "$listener");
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
