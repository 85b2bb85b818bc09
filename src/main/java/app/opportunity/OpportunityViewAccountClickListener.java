/*
 * Handles two buttons of OpportunityViewAccountFragment by action, each only when ensureNetwork
 * passes for the fragment's context. Action 0 navigates to edit_withdrawal_account through
 * navigateUnlessCurrent. Any other action shows a Yes/No dialog whose answer goes to
 * ViewAccountDeleteConfirmLambda.
 */
package app.opportunity;

import android.content.Context;
import android.view.View;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

public final class OpportunityViewAccountClickListener implements View.OnClickListener {
 public final int action;
 public final OpportunityViewAccountFragment fragment;

 public OpportunityViewAccountClickListener(OpportunityViewAccountFragment fragment, int action) {
  this.action = action;
  this.fragment = fragment;
 }

 public void onClick(View view) {
  switch (this.action) {
   case 0: {
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    Context context = this.fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    if (AppExtensionsKt.ensureNetwork(context)) {
     AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.edit_withdrawal_account, null, true);
    }
    break;
   }
   default: {
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    Context context = this.fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    if (AppExtensionsKt.ensureNetwork(context)) {
     BaseActivity<?> activity = AppExtensionsKt.requireBaseActivity(this.fragment);
     // Ask for confirmation before the account is deleted.
     AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(LocalizedStrings.getLanguageString("delete_direct_deposit_account_desc"), null,
       new String[]{LocalizedStrings.getLanguageString("No"), LocalizedStrings.getLanguageString("Yes")}, true, false, AlertDialogFragment.Orientation.HORIZONTAL,
       new ViewAccountDeleteConfirmLambda(this.fragment));
     activity.showFragmentDialog(dialog, true);
    }
   }
  }

 }
}
