/*
 * Zero-argument callback that logs ADD_RECEIPT through the fragment's base activity, then applies
 * the ADD_RECEIPT menu action to the fragment.
 */
package ui.accountactivity;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

import lang.UnitCallback;

import functions.VoidCallback;

import runtime.Lambda;

/**
 * Action to select Add Receipt menu item.
 */
public final class SelectAddReceiptAction extends Lambda implements VoidCallback
{
  public final AccountDetailsDialogFragment fragment;

  public SelectAddReceiptAction(AccountDetailsDialogFragment f) {
    super(0);
    this.fragment = f;
  }

  @Override
  public Object invoke() {
    UnitCallback obj;
    AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.ADD_RECEIPT);

   AccountActivityMenuAction action = AccountActivityMenuAction.ADD_RECEIPT;
    int zero = AccountDetailsDialogFragment.ZERO;
    // The event is logged before the action is applied, so it is already recorded even if
    // applyMenuAction throws.
    fragment.applyMenuAction(action);
      obj = UnitCallback.INSTANCE;

    return obj;
  }
}
