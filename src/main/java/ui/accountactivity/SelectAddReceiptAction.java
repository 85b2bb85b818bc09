/*
 * Zero-argument callback that logs ADD_RECEIPT through the fragment's base activity, then applies
 * the ADD_RECEIPT menu action to the fragment.
 */
package ui.accountactivity;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Action to select Add Receipt menu item.
 */
public final class SelectAddReceiptAction extends Lambda implements Function0
{
  public final AccountDetailsDialogFragment fragment;

  public SelectAddReceiptAction(AccountDetailsDialogFragment f) {
    super(0);
    this.fragment = f;
  }

  @Override
  public Object invoke() {
    Unit obj;
    AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.ADD_RECEIPT);

   AccountActivityMenuAction action = AccountActivityMenuAction.ADD_RECEIPT;
    int zero = AccountDetailsDialogFragment.ZERO;
    // The event is logged before the action is applied, so it is already recorded even if
    // applyMenuAction throws.
    fragment.applyMenuAction(action);
      obj = Unit.INSTANCE;

    return obj;
  }
}
