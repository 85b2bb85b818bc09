/*
 * Forwards each formatting event to the held listener, passing the completion flag first and then
 * the extracted and formatted values.
 */
package app.extensions;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedValueCallback implements MaskedTextChangedListener.ValueListener {

    public final Function3<Boolean, String, String, Unit> listener;

    public FormattedValueCallback(BindLambda bindLambda) {
        this.listener = bindLambda;
    }

    @Override
    public final void onTextChanged(boolean complete, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        Function3<Boolean, String, String, Unit> listener = this.listener;
        // With a null listener, events are dropped without effect.
        if (listener != null) {
            listener.invoke(Boolean.valueOf(complete), str, str2);
        }
    }
}
