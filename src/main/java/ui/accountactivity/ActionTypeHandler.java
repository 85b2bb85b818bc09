/*
 * Click handler for the details screen's horizontal menu that receives the tapped
 * HorizontalMenuItem and dispatches on its action value. Most actions wrap a dedicated callback
 * and pass it, with the fragment's context, to AppExtensionsKt.runIfNetworkAvailable. PAY_NOW instead
 * navigates straight to the online repayment screen. Any action without a branch throws, so a new
 * action type needs a case here.
 */
package ui.accountactivity;

import android.content.Context;

import app.extensions.AppExtensionsKt;
import menu.HorizontalMenuItem;
import app.ui2.OnlinePayFragmentArgs;
import com.flex.fismobile.R;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public ActionTypeHandler(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a HorizontalMenuItem, or the cast fails.
        HorizontalMenuItem menuItem = (HorizontalMenuItem) obj;
        AccountActivityDetailsFragment fragment = this.fragment;
        Object action = menuItem.getTag();
        Context context;
        Function0<Unit> callback;
        // Actions are compared by identity with ==, so only the ActivityActionType constants
        // themselves match.
        if (action == AccountActivityMenuAction.ADD_RECEIPT) {
            context = fragment.requireContext();
            callback = new ShowReceiptDialogAction(fragment);
            AppExtensionsKt.runIfNetworkAvailable(context, callback);
        } else if (action == AccountActivityMenuAction.MARK_AS_PAID) {
            context = fragment.requireContext();
            callback = new ReloadAction(fragment);
            AppExtensionsKt.runIfNetworkAvailable(context, callback);
        } else if (action == AccountActivityMenuAction.UNMARK_AS_PAID) {
            context = fragment.requireContext();
            callback = new UnmarkAsPaidAction(fragment);
            AppExtensionsKt.runIfNetworkAvailable(context, callback);
        } else if (action == AccountActivityMenuAction.ADD_EXPENSE || action == AccountActivityMenuAction.PAY_CLAIM) {
            context = fragment.requireContext();
            callback = new AddExpenseAction(fragment);
            AppExtensionsKt.runIfNetworkAvailable(context, callback);
        } else if (action != AccountActivityMenuAction.MARK_AS_INELIGIBLE) {
            if (action != AccountActivityMenuAction.PAY_NOW) {
                String message = "Unexpected action type: " + action;
                throw new IllegalStateException(message);
            }
            boolean z = AccountActivityDetailsFragment.markAsIneligibleEnabled;
            AccountActivityItem item = fragment.getArgs().accountActivityItem;
            boolean paymentStatus = fragment.getArgs().balanceDuePaymentStatus;
            // PAY_NOW skips runAction and passes the activity item and balanceDuePaymentStatus
            // taken from the fragment's navigation arguments.
            AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.online_repayment_pay_fragment, new OnlinePayFragmentArgs(item, paymentStatus).toBundle(), true);
        } else {
            context = fragment.requireContext();
            callback = new MarkIneligibleAction(fragment);
            AppExtensionsKt.runIfNetworkAvailable(context, callback);
        }
        return Unit.INSTANCE;
    }
}
