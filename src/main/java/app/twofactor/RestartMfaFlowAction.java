/*
 * Leaves TwoFactorFragment while asking the previous screen to restart the multi-factor flow. It
 * stores restartMfaFlow = true as the navigation result and then navigates up. The int argument is
 * ignored.
 */
package app.twofactor;

import app.bundles.BundleBuilder;
import app.extensions.AppExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestartMfaFlowAction extends Lambda implements Function1 {
    public final TwoFactorFragment fragment;

    public RestartMfaFlowAction(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.fragment = twoFactorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        TwoFactorFragment twoFactorFragment = this.fragment;
        // The result is set before navigateUp, so it is already in place when this fragment leaves
        // and the previous destination returns.
        BundleBuilder.setNavigationResult(BundleBuilder.bundleOf(new Pair("restartMfaFlow", Boolean.TRUE)), twoFactorFragment);
        AppExtensionsKt.navigateUp(twoFactorFragment);
    }
}
