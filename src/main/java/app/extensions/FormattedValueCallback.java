/*
 * Forwards each formatting event to the held listener, passing the completion flag first and then
 * the extracted and formatted values.
 */
package app.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedValueCallback implements ye.a_2.b_2 {

    public final Function3<Boolean, String, String, Unit> listener;

    public FormattedValueCallback(BindLambda bindLambda) {
        this.listener = bindLambda;
    }

    @Override
    public final void a(String str, String str2, boolean complete) {
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        Function3<Boolean, String, String, Unit> listener = this.listener;
        // With a null listener, events are dropped without effect.
        if (listener != null) {
            listener.invoke(Boolean.valueOf(complete), str, str2);
        }
    }
}
