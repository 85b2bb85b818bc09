/*
 * Stateless navigation-options lambda shared through INSTANCE. It pops back to
 * two_factor_select_code_delivery_fragment, removing that destination too, since inclusive is
 * true, without saving its state.
 */
package app.opportunity;

import com.flex.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class OpportunitySelectCodeDeliveryNavLambda extends Lambda implements Function1 {
 public static final OpportunitySelectCodeDeliveryNavLambda INSTANCE = new OpportunitySelectCodeDeliveryNavLambda();

 public OpportunitySelectCodeDeliveryNavLambda() {
  super(1);
 }

 public Object invoke(Object value) {
  NavOptions.Builder builder = (NavOptions.Builder)value;
  Intrinsics.checkNotNullParameter(builder, "builder");
  builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
  return Unit.INSTANCE;
 }
}
