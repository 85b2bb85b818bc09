/*
 * Holds the state of a suspended AccountBalanceRepository.getBankAccounts call. invokeSuspend
 * records the resume value, flags the label and re-enters getBankAccounts with five nulls and this
 * object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ParticipantHsaProvider.kt", l = {34}, m = "getBankAccounts", c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider")
public final class ParticipantBankAccountsContinuation extends ContinuationImpl {
    // Not set anywhere in this class and not touched by invokeSuspend, so an id stored here by the
    // owning call is still present after a resume.
    public String participantId;
    public Object result;
    public int label;
    public final AccountBalanceRepository provider;

    public ParticipantBankAccountsContinuation(AccountBalanceRepository provider, Continuation<? super ParticipantBankAccountsContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.getBankAccounts(null, null, null, null, null, this);
    }
}
