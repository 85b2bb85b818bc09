/*
 * Holds the state of a suspended AccountsApi.bankAccounts call for Kotlin coroutines. The
 * completion given to the constructor gets the final result, and invokeSuspend re-enters
 * bankAccounts with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "RepaymentProvider.kt", l = {70}, m = "bankAccounts", c = "com.zenrador.fismobile.repository.provider.RepaymentProvider")
public final class BankAccountsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountsApi provider;

    public BankAccountsContinuation(AccountsApi provider, Continuation<? super BankAccountsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // Returns whatever bankAccounts returns, which ContinuationImpl treats as a new suspension
        // or passes on to the completion.
        return provider.bankAccounts(null, null, null, null, this);
    }
}
