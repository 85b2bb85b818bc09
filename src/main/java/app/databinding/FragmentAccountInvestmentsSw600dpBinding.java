/*
 * Binding of the sw600dp variant of fragment_account_investments (root tag
 * "layout-sw600dp/fragment_account_investments_0"). Its layout has the same views under the same
 * ids, so it binds exactly like FragmentAccountInvestmentsBinding and callers holding a
 * FragmentAccountInvestmentsBinding get either one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountInvestmentsSw600dpBinding extends FragmentAccountInvestmentsBinding {

    public FragmentAccountInvestmentsSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
