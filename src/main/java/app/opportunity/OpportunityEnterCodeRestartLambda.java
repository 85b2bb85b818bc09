/*
 * Takes a Number whose value is only unboxed. It sets restartMfaFlow=true as the fragment's
 * navigation result, then sets the nav graph state for
 * opportunity_2fa_select_code_delivery_fragment with true.
 */
package app.opportunity;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.flex.fismobile.R;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.extensions.AppExtensionsKt;

import app.bundles.BundleBuilder;

public final class OpportunityEnterCodeRestartLambda extends Lambda implements Function1 {
 public final OpportunityEnterCodeFragment fragment;

 public OpportunityEnterCodeRestartLambda(OpportunityEnterCodeFragment fragment) {
  super(1);
  this.fragment = fragment;
 }

 public Object invoke(Object value) {
  ((Number)value).intValue();
  OpportunityEnterCodeFragment fragment = this.fragment;
  Pair[] pairs = new Pair[1];
  pairs[0] = new Pair("restartMfaFlow", true);
  fragment.getClass();
  BundleBuilder.setNavigationResult(BundleBuilder.bundleOf(pairs), fragment);
  AppExtensionsKt.setNavGraphState(R.id.opportunity_2fa_select_code_delivery_fragment, fragment, true);
  return Unit.INSTANCE;
 }
}
