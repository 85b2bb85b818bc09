/*
 * Forwards each formatting event to the held listener, passing the completion flag first and then
 * the extracted and formatted values.
 */
package app.extensions;

public final class FormattedValueCallback implements ye.a_2.b_2 {

    public final qf.q_2<Boolean, String, String, gf.a0_2> listener;

    public FormattedValueCallback(BindLambda bindLambda) {
        this.listener = bindLambda;
    }

    @Override
    public final void a(String str, String str2, boolean complete) {
        rf.j_2.f(str, "extractedValue");
        rf.j_2.f(str2, "formattedValue");
        qf.q_2<Boolean, String, String, gf.a0_2> listener = this.listener;
        // With a null listener, events are dropped without effect.
        if (listener != null) {
            listener.g(Boolean.valueOf(complete), str, str2);
        }
    }
}
