package app.opportunity;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.extensions.AppExtensionsKt;

/**
 * The Number argument is cast but its value is ignored. Every call ends in AppExtensionsKt.navigateUp on
 * the fragment.
 */
public final class OpportunitySelectCodeDeliveryBackLambda extends Lambda implements Function1 {
 public final OpportunitySelectCodeDeliveryFragment fragment;

 public OpportunitySelectCodeDeliveryBackLambda(OpportunitySelectCodeDeliveryFragment fragment) {
  super(1);
  this.fragment = fragment;
 }

 public Object invoke(Object value) {
  ((Number)value).intValue();
  AppExtensionsKt.navigateUp(this.fragment);
  return Unit.INSTANCE;
 }
}
