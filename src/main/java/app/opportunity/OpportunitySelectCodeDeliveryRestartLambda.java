/*
 * Takes a Number whose value is only unboxed, sets restartMfaFlow=true as the fragment's
 * navigation result and then navigates up.
 */
package app.opportunity;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.extensions.AppExtensionsKt;

import app.bundles.BundleBuilder;

public final class OpportunitySelectCodeDeliveryRestartLambda extends Lambda implements Function1 {
 public final OpportunitySelectCodeDeliveryFragment fragment;

 public OpportunitySelectCodeDeliveryRestartLambda(OpportunitySelectCodeDeliveryFragment fragment) {
  super(1);
  this.fragment = fragment;
 }

 public Object invoke(Object value) {
  ((Number)value).intValue();
  OpportunitySelectCodeDeliveryFragment fragment = this.fragment;
  Pair[] pairs = new Pair[1];
  pairs[0] = new Pair("restartMfaFlow", true);
  fragment.getClass();
  // The flag bundle must be in place before navigateUp runs.
  BundleBuilder.setNavigationResult(BundleBuilder.bundleOf(pairs), fragment);
  AppExtensionsKt.navigateUp(fragment);
  return Unit.INSTANCE;
 }
}
