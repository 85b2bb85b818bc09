/*
 * Zero-argument callback that logs MARK_AS_PAID through the fragment's base activity, then applies
 * MARK_AS_PAID as the fragment's menu action.
 */
package ui.accountactivity;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Action to select Mark As Paid menu item.
 */
public final class SelectMarkAsPaidAction extends Lambda implements Function0
{
  public final AccountDetailsDialogFragment fragment;

  public SelectMarkAsPaidAction(AccountDetailsDialogFragment f) {
    super(0);
    this.fragment = f;
  }

  @Override
  public Object invoke() {
    AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.MARK_AS_PAID);
    AccountActivityMenuAction action = AccountActivityMenuAction.MARK_AS_PAID;
    int zero = AccountDetailsDialogFragment.ZERO;
    // When the adapter's action is MARK_AS_PAID, ActionItemFilter admits only items whose
    // isMarkAsPaidAvailable is true.
    fragment.applyMenuAction(action);
    return Unit.INSTANCE;
  }
}
