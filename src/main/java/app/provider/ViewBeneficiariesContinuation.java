/*
 * Holds the state of a suspended ViewBeneficiariesProvider.viewBeneficiaries call. The constructor
 * ties it to the caller's completion, and once the awaited work resumes, invokeSuspend re-enters
 * viewBeneficiaries with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ViewBeneficiariesProvider.kt", l = {26}, m = "viewBeneficiaries", c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider")
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewBeneficiariesProvider provider;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider provider, Continuation<? super ViewBeneficiariesContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Four nulls, a zero int and another null go in on every resume. The returned marker or
        // final value flows straight back to ContinuationImpl.
        return provider.viewBeneficiaries(null, null, null, null, 0, null, this);
    }
}
