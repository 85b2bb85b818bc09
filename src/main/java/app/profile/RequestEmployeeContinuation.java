/*
 * Continuation that carries ProfileViewModel.requestEmployee across a suspension: result keeps the
 * value it resumes with and label the step to continue from. On resume, invokeSuspend stores the
 * result and calls requestEmployee again with null and this continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {91}, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {

    public final ProfileViewModel outerViewModel;

    public Object result;
    public int label;
    public ProfileViewModel viewModel;

    public RequestEmployeeContinuation(ProfileViewModel viewModel, Continuation<? super RequestEmployeeContinuation> continuation) {
        super((Continuation) continuation);
        outerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit follows Kotlin's coroutine convention for marking this continuation
        // as resuming, so requestEmployee reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.requestEmployee(outerViewModel, null, this);
    }
}
