/*
 * Zero-argument callback that applies the PAY_CLAIM menu action to the fragment, without sending
 * an analytics event.
 */
package ui.accountactivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Action to select Pay Claim menu item.
 */
public final class SelectPayClaimAction extends Lambda implements Function0
{
  public final AccountDetailsDialogFragment fragment;

  public SelectPayClaimAction(AccountDetailsDialogFragment f) {
    super(0);
    this.fragment = f;
  }

  @Override
  public Object invoke() {
    AccountActivityMenuAction action = AccountActivityMenuAction.PAY_CLAIM;
    int zero = AccountDetailsDialogFragment.ZERO;
    // Passing null here instead, as ClearFilterAction does, clears the current action rather than
    // setting one.
    fragment.applyMenuAction(action);
    return Unit.INSTANCE;
  }
}
