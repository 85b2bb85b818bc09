/*
 * Serves two buttons of OpportunityEnterCodeFragment, chosen by action.
 */
package app.opportunity;

import android.content.Context;
import android.view.View;

import b3.ContactPhoneFragment;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.flex.fismobile.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

import app.bundles.BundleBuilder;

public final class OpportunityEnterCodeClickListener implements View.OnClickListener {
 public final int action;
 public final OpportunityEnterCodeFragment fragment;

 public OpportunityEnterCodeClickListener(OpportunityEnterCodeFragment fragment, int action) {
  this.action = action;
  this.fragment = fragment;
 }

 public void onClick(View view) {
  switch (this.action) {
   case 0: {
    Intrinsics.f(this.fragment, "this$0");
    Context context = this.fragment.requireContext();
    Intrinsics.e(context, "requireContext()");
    // Nothing happens without network; otherwise the field at C().s.d is set to an empty string
    // before p is called.
    if (AppExtensionsKt.ensureNetwork(context)) {
     this.fragment.C().s.d.set("");
     this.fragment.C().p();
    }
    break;
   }
   default: {
    Intrinsics.f(this.fragment, "this$0");
    Pair[] pairs = new Pair[1];
    // Any other action navigates to the unable-to-proceed destination with BACK_BUTTON_ACTION set
    // to OPPORTUNITY_FRAGMENT, using SelectCodeDeliveryNavLambda for the pop-up options.
    pairs[0] = new Pair("BACK_BUTTON_ACTION", ContactPhoneFragment.Origin.OPPORTUNITY_FRAGMENT);
    AppExtensionsKt.navigateWithOptions(this.fragment, R.id.two_factor_unable_proceed_action, BundleBuilder.bundleOf(pairs), SelectCodeDeliveryNavLambda.INSTANCE);
   }
  }

 }
}
