/*
 * Acts on the button index from the mark-as-ineligible alert. On Yes it sets a static flag, starts
 * the details view model's refresh and clears the horizontal menu; any other index does nothing.
 */
package app.claims.status;

import app.viewmodel.transaction.AdjudicateCardContinuation;
import app.viewmodel.transaction.TransactionDetailViewModel;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import app.databinding.DetailsBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MarkIneligibleConfirmHandler extends Lambda implements Function1 {

    public final TransactionDetailsFragment fragment;

    public MarkIneligibleConfirmHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Button index 1 is "Yes".
        if (((Number) obj).intValue() == 1) {
            // The flag is static on AccountActivityDetailsFragment, so every instance shares it
            // and it stays set after this fragment is gone.
            AccountActivityDetailsFragment.markAsIneligibleEnabled = true;
            TransactionDetailsFragment transactionDetailsFragment = this.fragment;
            TransactionDetailViewModel detailsViewModel = transactionDetailsFragment.getDetailsViewModel();
            // The refresh command is started in the scope obtained from the view model, with an
            // AdjudicateCardContinuation as its work. The menu is cleared next in this same call,
            // without waiting on the refresh here.
            detailsViewModel.getRefresh().execute(CoroutineScopeUtils.viewModelScope(detailsViewModel), new AdjudicateCardContinuation(detailsViewModel, null));
            DetailsBindingBase binding = transactionDetailsFragment.binding;
            if (binding != null) {
                HorizontalMenuView menuView = binding.horizontalMenu;
                if (menuView != null) {
                    menuView.clearMenuItems();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
