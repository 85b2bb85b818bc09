/*
 * Coroutine body that restarts the MFA part of sign-up from the verification confirmation screen.
 * It follows the same steps as the restart used by the verification screen. It posts a navigation
 * result with restartMfaFlow set to true, then pops back to the sign-up verification destination,
 * or navigates up if that pop fails. It never suspends, so a single call to invokeSuspend
 * completes it.
 */
package app.signup;

import android.os.Bundle;

import app.bundles.BundleBuilder;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.flex.fismobile.R;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.extensions.AppExtensionsKt;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpVerificationRestartFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationConfirmationFragment fragment;

    // Arity 2 matches the scope-and-continuation shape of Function2; the confirmation fragment is
    // kept so create can pass it on to each new instance.
    public SignUpVerificationRestartFlowCoroutine(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, Continuation<? super SignUpVerificationRestartFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signUpVerificationConfirmationFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call makes a fresh instance through create and runs it right away, with Unit as the
        // starting result.
        return ((SignUpVerificationRestartFlowCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignUpVerificationRestartFlowCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown here, so no result is posted and no navigation
        // takes place.
        ResultKt.throwOnFailure(obj);
        Bundle bundleOf = BundleBuilder.bundleOf(new Pair[]{new Pair<>("restartMfaFlow", Boolean.TRUE)});
        SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment = this.fragment;
        // The restart flag is posted before navigating, while the confirmation fragment is still
        // current.
        BundleBuilder.setNavigationResult(bundleOf, signUpVerificationConfirmationFragment);
        // The pop targets the verification destination, not this confirmation screen, so a
        // successful pop returns past the confirmation step; a true result then sets the graph
        // state for that destination with true.
        if (AppExtensionsKt.tryPopBackStack(signUpVerificationConfirmationFragment, R.id.sign_up_verification_fragment)) {
            AppExtensionsKt.setNavGraphState(R.id.sign_up_verification_fragment, signUpVerificationConfirmationFragment, true);
        } else {
            // Used only when the pop fails, so the user still leaves the confirmation screen.
            AppExtensionsKt.navigateUp(signUpVerificationConfirmationFragment);
        }
        return Unit.INSTANCE;
    }
}
