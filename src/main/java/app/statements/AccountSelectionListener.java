package app.statements;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;


import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;


/**
 * Handles account selection events for the statement's fragment spinner.
 *
 * <p>This listener stores the selected account, updates the UI
 * and starts loading the statement documents in the `ViewModel`.</p>
 */
public final class AccountSelectionListener implements AdapterView.OnItemSelectedListener {
    @NonNull
    public final StatementFragment fragment;

    public AccountSelectionListener(@NonNull final StatementFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Invoked when an item in the account selection spinner is selected.
     * Retrieves the corresponding account and updates the UI.
     *
     * @param parent The `AdapterView` where the selection happened.
     * @param view   The `View` within the `AdapterView` that was clicked.
     * @param pos    The position of the view in the adapter.
     * @param id     The row id of the item that is selected.
     */
    @Override
    public final void onItemSelected(@NonNull final AdapterView<?> parent, final View view, final int pos, final long id) {
        final var adf = this.fragment;
        // With no account list the selection is ignored.
        if (adf.accounts != null) {
            // pos indexes adf.accounts, so the spinner entries and that list must be in the same
            // order.
            final var account = (Account) adf.accounts.get(pos);
            // Set first; the following lines read the account back through
            // StatementFragment.Companion.getSelectedAccount().
            StatementFragment.selectedAccount = account;
            adf.spinnerPosition = pos;
            adf.updateReassociationVisibility(StatementFragment.Companion.getSelectedAccount());
            final var vm = adf.getStatementsViewModel();
            final String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
            // Starts loading the statement documents for the newly selected account.
            vm.loadStatements(flexAccountId);
        }
    }

    /**
     * Keeps the current account when nothing is selected.
     */
    @Override
    public final void onNothingSelected(@NonNull final AdapterView<?> parent) {
        // override for empty implementation.
    }
}
