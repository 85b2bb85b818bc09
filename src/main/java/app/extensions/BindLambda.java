/*
 * Receives each mask result from the listener FormatValidator installs. It stores the extracted
 * raw value on the validator and sets the caller's validity flag.
 */
package app.extensions;

import androidx.databinding.ObservableBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindLambda extends Lambda implements Function3 {
    public final FormatValidator $validator;
    public final ObservableBoolean $valid;

    public BindLambda(ObservableBoolean observableBoolean, FormatValidator formatValidator) {
        super(3);
        this.$valid = observableBoolean;
        this.$validator = formatValidator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the mask's completeness flag, and validity can be true only when
        // the mask is complete.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter((String) obj3, "<anonymous parameter 2>");
        // Only the condition is checked here, not the regex. For a complete mask the digit count
        // already follows from the format.
        this.$valid.set(booleanValue && this.$validator.condition.invoke(str).booleanValue());
        // Stored after the flag is set, and whether or not the value is valid.
        this.$validator.value.set(str);
        return Unit.INSTANCE;
    }
}
