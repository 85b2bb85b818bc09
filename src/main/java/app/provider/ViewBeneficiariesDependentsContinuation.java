/*
 * Keeps a suspended ViewBeneficiariesProvider.dependents call resumable. invokeSuspend stores the
 * incoming value, flags the label and calls dependents again with four nulls and this object, so
 * the call's progress lives in these fields.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ViewBeneficiariesProvider.kt", l = {88}, m = "dependents", c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider")
public final class ViewBeneficiariesDependentsContinuation extends ContinuationImpl {
    public Object result;
    // Resuming ORs in Integer.MIN_VALUE, making label 2 read as -2147483646 while the low 31 bits
    // still hold 2.
    public int label;
    public final ViewBeneficiariesProvider provider;

    public ViewBeneficiariesDependentsContinuation(ViewBeneficiariesProvider provider, Continuation<? super ViewBeneficiariesDependentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.dependents(null, null, null, null, this);
    }
}
