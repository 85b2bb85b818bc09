/*
 * ObservableBoolean derived from formState that is recomputed on each get and notified through the
 * given dependencies. It tells whether an error should be shown.
 */
package app.extensions;

import java.util.Collection;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class ShowErrorState extends ObservableBoolean {
    public final ObservableString<Object> formState;

    public ShowErrorState(ObservableString<Object> observableString, Observable[] observableArr) {
        super(observableArr);
        this.formState = observableString;
    }

    // True once the field was touched and at least one rule fails.
    @Override
    public final boolean get() {
        // An untouched field never shows an error, even with failing rules. ruleValidator must
        // hold a Collection for the cast to succeed.
        if (!this.formState.touched.get() || ((Collection) this.formState.ruleValidator.get()).isEmpty()) {
            return false;
        }
        return true;
    }
}
