/*
 * Zero-argument callback that applies MARK_AS_INELIGIBLE as the fragment's menu action, without
 * logging an analytics event first.
 */
package ui.accountactivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Action to select Mark As Ineligible menu item.
 */
public final class SelectMarkAsIneligibleAction extends Lambda implements Function0
{
  public final AccountDetailsDialogFragment fragment;

  public SelectMarkAsIneligibleAction(AccountDetailsDialogFragment f) {
    super(0);
    this.fragment = f;
  }

  @Override
  public Object invoke() {
    AccountActivityMenuAction action = AccountActivityMenuAction.MARK_AS_INELIGIBLE;
    int zero = AccountDetailsDialogFragment.ZERO;
    // With this action in the adapter, ActionItemFilter keeps only items whose
    // isMarkAsInEligibleAvailable is true.
    fragment.applyMenuAction(action);
    return Unit.INSTANCE;
  }
}
