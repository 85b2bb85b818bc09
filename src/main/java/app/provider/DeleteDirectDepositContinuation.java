/*
 * Holds the state of a suspended ProfileRepository2.deleteDirectDeposit call, whose DebugMetadata
 * lists two suspension points. invokeSuspend stores the resume value, flags the label and
 * re-enters deleteDirectDeposit with this object as its continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "EmployeeProvider.kt", l = {230, 234}, m = "deleteDirectDeposit", c = "com.zenrador.fismobile.repository.provider.EmployeeProvider")
public final class DeleteDirectDepositContinuation extends ContinuationImpl {
    // No line of this class writes these fields, and invokeSuspend leaves them untouched, so
    // whatever the owning call stores in them survives each resume.
    public Object savedObject;
    public String savedFirstString;
    public String savedSecondString;
    public String savedThirdString;
    public String savedFourthString;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ProfileRepository2 provider;

    public DeleteDirectDepositContinuation(ProfileRepository2 provider, Continuation<? super DeleteDirectDepositContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the provider that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return provider.deleteDirectDeposit(null, null, null, null, null, this);
    }
}
