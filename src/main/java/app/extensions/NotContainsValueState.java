/*
 * ObservableBoolean that is true while the rule name in expected does not appear in formState's
 * ruleValidator list. It is recomputed on each get and notified through the given dependencies.
 */
package app.extensions;

import java.util.Collection;
import java.util.List;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NotContainsValueState extends ObservableBoolean {
    public final ObservableString<Object> formState;
    public final String expected;

    public NotContainsValueState(ObservableString<Object> observableString, String str, Observable[] observableArr) {
        super(observableArr);
        this.formState = observableString;
        this.expected = str;
    }

    // True while the expected rule name is not among the failing ones.
    @Override
    public final boolean get() {
        Iterable<String> iterable = (List<String>) this.formState.ruleValidator.get();
        String str = this.expected;
        // An empty list skips the loop and yields true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String str2 : iterable) {
                // With the list holding EMAIL and NUMBER and expected set to NUMBER, the match
                // returns false; comparison is exact.
                if (Intrinsics.areEqual(str2, str)) {
                    return false;
                }
            }
        }
        return true;
    }
}
