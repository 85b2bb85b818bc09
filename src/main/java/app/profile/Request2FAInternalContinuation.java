/*
 * Carries call state for TwoFaViewModel.request2FAInternal. o stores the incoming result, sets the
 * top bit of resumeState, and calls that static method again with this object and null or zero for
 * the other arguments.
 */
package app.profile;

@mf.e_2(
        c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel",
        f = "TwoFaViewModel.kt",
        l = {82, 93},
        m = "request2FAInternal"
)
public final class Request2FAInternalContinuation extends mf.c_2 {
    public TwoFaViewModel viewModelRef;
    public Object savedUser;
    public int savedIndex;
    public Object result;
    public int resumeState;
    public final TwoFaViewModel viewModel;

    public Request2FAInternalContinuation(TwoFaViewModel viewModel, kf.d_2<? super Request2FAInternalContinuation> continuation) {
        super((kf.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return TwoFaViewModel.request2FAInternal(this.viewModel, null, null, 0, this);
    }
}
