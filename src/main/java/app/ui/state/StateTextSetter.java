/*
 * Writes its String argument, or an empty string for null, into the view model's form.stateText
 * and returns Unit; other argument types throw ClassCastException.
 */
package app.ui.state;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StateTextSetter extends Lambda implements Function1 {
    public final ClaimsViewModel state;

    public StateTextSetter(ClaimsViewModel state) {
        super(1);
        this.state = state;
    }

    public final Object invoke(Object it) {
        state.form.stateText.set((String) it != null ? (String) it : "");
        return Unit.INSTANCE;
    }
}
