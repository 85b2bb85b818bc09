/*
 * Holds the state of a suspended RegistrationProvider.employers call. Resuming runs invokeSuspend,
 * which records the value, flags the label and calls employers again with this object as the
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "RegistrationProvider.kt", l = {40}, m = "employers", c = "com.zenrador.fismobile.repository.provider.RegistrationProvider")
public final class EmployersContinuation extends ContinuationImpl {
    // The value or failure delivered on resume, held in a public field where the re-entered
    // employers call can reach it.
    public Object result;
    public int label;
    public final RegistrationProvider provider;

    public EmployersContinuation(RegistrationProvider provider, Continuation<? super EmployersContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.employers(null, null, this);
    }
}
