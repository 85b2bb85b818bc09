package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

/**
 * Binding of view_hsa_contribution_account, one bank account that HSA contributions can come
 * from. HsaContributionAccountAdapter sets the account and the row click.
 */
public abstract class ViewHsaContributionAccountBinding extends ViewDataBinding {


    protected HsaContributionAccount mAccount;

    protected ViewHsaContributionAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccount(HsaContributionAccount account);

    public HsaContributionAccount getAccount() {
        return mAccount;
    }
}
