/*
 * Rule that accepts text parsing to a number between min and an optional max; bind seeds the flag
 * and attaches a RangeWatcher. Its name is NUMBER, the same name NumberValidator passes.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RangeValidator extends NamedItem {
    public final double min;
    public final boolean minExclusive;
    /**
     * A null max means there is no upper bound.
     */
    public final Double max;

    public RangeValidator(double min, boolean minExclusive, Double max) {
        super("NUMBER");
        this.min = min;
        this.minExclusive = minExclusive;
        this.max = max;
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new RangeWatcher(observableBoolean, this));
    }

    // Valid when the number is above min (or equal, unless exclusive) and not above max.
    @Override
    public final boolean validate(String str) {
        boolean aboveMin;
        boolean belowMax;
        Intrinsics.checkNotNullParameter(str, "value");
        Double number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim((CharSequence) str).toString(), "$"));
        boolean result = true;
        // Text that parses to nothing fails the lower bound and is therefore invalid.
        if (number != null) {
            double doubleValue = number.doubleValue();
            boolean exclusive = this.minExclusive;
            double lowest = this.min;
            if (exclusive ? doubleValue > lowest : doubleValue >= lowest) {
                aboveMin = true;
            } else {
                aboveMin = false;
            }
        } else {
            aboveMin = false;
        }
        // With min 0 exclusive and max 100: 0 fails the lower bound, 50 and 100 pass, and 100.01
        // fails the upper bound.
        if (number == null || this.max == null || number.doubleValue() <= this.max.doubleValue()) {
            belowMax = true;
        } else {
            belowMax = false;
        }
        if (!aboveMin || !belowMax) {
            result = false;
        }
        return result;
    }
}
