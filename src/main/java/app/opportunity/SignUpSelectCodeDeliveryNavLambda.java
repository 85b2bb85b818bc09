/*
 * Stateless lambda shared through INSTANCE that takes a NavOptionsDsl.Builder and calls its b with
 * two_factor_select_code_delivery_fragment, true and false; any other argument type fails the
 * cast.
 */
package app.opportunity;

import com.flex.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u1.NavOptionsDsl;

public final class SignUpSelectCodeDeliveryNavLambda extends Lambda implements Function1 {
 public static final SignUpSelectCodeDeliveryNavLambda INSTANCE = new SignUpSelectCodeDeliveryNavLambda();

 public SignUpSelectCodeDeliveryNavLambda() {
  super(1);
 }

 public Object invoke(Object value) {
  NavOptionsDsl.Builder builder = (NavOptionsDsl.Builder)value;
  Intrinsics.checkNotNullParameter(builder, "builder");
  builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
  return Unit.INSTANCE;
 }
}
