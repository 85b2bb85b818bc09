/*
 * Binding of the sw600dp variant of fragment_account_details (root tag
 * "layout-sw600dp/fragment_account_details_0"). Its layout has the same views under the same ids,
 * so it binds exactly like FragmentAccountDetailsBinding and callers holding a
 * FragmentAccountDetailsBinding get either one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountDetailsSw600dpBinding extends FragmentAccountDetailsBinding {

    public FragmentAccountDetailsSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
