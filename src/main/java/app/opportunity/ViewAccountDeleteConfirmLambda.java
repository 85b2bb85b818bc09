/*
 * Receives the index of the button tapped in the delete confirmation dialog. Only index 1 calls
 * deleteDirectDeposit on the fragment's ProfileViewModel; any other index does nothing.
 */
package app.opportunity;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.profile.ProfileViewModel;

public final class ViewAccountDeleteConfirmLambda extends Lambda implements Function1 {
 public final OpportunityViewAccountFragment fragment;

 public ViewAccountDeleteConfirmLambda(OpportunityViewAccountFragment fragment) {
  super(1);
  this.fragment = fragment;
 }

 public Object invoke(Object value) {
  // Button index 1 is "Yes".
  if (((Number)value).intValue() == 1) {
   ProfileViewModel viewModel = this.fragment.getViewModel();
   viewModel.deleteDirectDeposit();
  }

  return Unit.INSTANCE;
 }
}
