/*
 * Coroutine body that restarts the MFA part of sign-up from the verification screen. It posts a
 * navigation result with restartMfaFlow set to true, then pops the back stack to the sign-up
 * verification destination. If that pop fails, it navigates up instead. It never suspends, so one
 * call to invokeSuspend does all the work.
 */
package app.signup;

import android.os.Bundle;

import app.bundles.BundleBuilder;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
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

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment$restartFlow$1", f = "SignUpVerificationFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpVerificationFlowRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationFragment fragment;

    // Arity 2 matches the scope-and-continuation shape of Function2; the fragment is carried into
    // each new instance that create makes.
    public SignUpVerificationFlowRestartCoroutine(SignUpVerificationFragment signUpVerificationFragment, Continuation<? super SignUpVerificationFlowRestartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signUpVerificationFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // starting result.
        return ((SignUpVerificationFlowRestartCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignUpVerificationFlowRestartCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any result is posted or
        // navigation happens.
        ResultKt.throwOnFailure(obj);
        Bundle bundleOf = BundleBuilder.bundleOf(new Pair[]{new Pair<>("restartMfaFlow", Boolean.TRUE)});
        SignUpVerificationFragment signUpVerificationFragment = this.fragment;
        // The result is posted before any back-stack change, while this fragment is still the one
        // navigating.
        BundleBuilder.setNavigationResult(bundleOf, signUpVerificationFragment);
        // A true result from the pop leads to setting the graph state for the verification
        // destination with true; otherwise navigateUp is the fallback, so the user still leaves
        // this screen.
        if (AppExtensionsKt.tryPopBackStack(signUpVerificationFragment, R.id.sign_up_verification_fragment)) {
            AppExtensionsKt.setNavGraphState(R.id.sign_up_verification_fragment, signUpVerificationFragment, true);
        } else {
            AppExtensionsKt.navigateUp(signUpVerificationFragment);
        }
        return Unit.INSTANCE;
    }
}
