/*
 * Reacts to a spinner pick by mapping the position to an account in the fragment's accounts list,
 * which AccountListCallback fills in spinner order. It stores that account as the companion's
 * selected account and its position as the saved selection, then refreshes the reassociation icon
 * and loads that account's tax forms.
 */
package app.syrevo;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;


import app.taxform.TaxFormViewModel;


public final class AccountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SyreVoFragment fragment;

    public AccountSelectedListener(SyreVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int item, long id) {
        SyreVoFragment syreVoFragment = this.fragment;
        ArrayList arrayList = syreVoFragment.accounts;
        if (arrayList != null) {
            Account account = (Account) arrayList.get(item);
            // Set before the reads below so that the icon update and the tax-form load both use
            // the newly picked account.
            SyreVoFragment.Companion.setSelectedAccount(account);
            syreVoFragment.selection = Integer.valueOf(item);
            syreVoFragment.updateReassociationIcon(SyreVoFragment.Companion.getSelectedAccount());

            TaxFormViewModel mViewModel = syreVoFragment.getViewModel();
            String flexAcctId = SyreVoFragment.Companion.getSelectedAccount().getFlexAccountId();
            mViewModel.loadTaxForms(flexAcctId);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
