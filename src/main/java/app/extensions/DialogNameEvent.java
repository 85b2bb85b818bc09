/*
 * A DialogEvent carrying a non-null AccountActivityViewModel in dialogName; the constructor throws
 * on null.
 */
package app.extensions;

import kotlin.jvm.internal.Intrinsics;

public final class DialogNameEvent extends DialogEvent {
    public final AccountActivityViewModel dialogName;

    public DialogNameEvent(AccountActivityViewModel accountActivityViewModel) {
        super();
        Intrinsics.checkNotNullParameter(accountActivityViewModel, "dialogName");
        this.dialogName = accountActivityViewModel;
    }
}
