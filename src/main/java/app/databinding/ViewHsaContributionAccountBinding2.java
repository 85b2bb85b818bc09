/*
 * Fills a bank account row from an HsaContributionAccount. setAccount stores the account, sets its
 * dirty bit and requests a rebind. executeBindings later copies the account's nickname and bank
 * name into the row's two text views. The first rebind after construction runs with the
 * invalidate-all bit and writes the texts as well, so a row with no account yet shows empty text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

/**
 * The binding made for view_hsa_contribution_account (the mapper names it with a trailing 2). It
 * writes the account's nickname and bank name into the row.
 */
public class ViewHsaContributionAccountBinding2 extends ViewHsaContributionAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These hold slots 1 and 2 from mapBindings, the two tagged text views, which receive the
     * nickname and the bank name in that order.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;

    private long mDirtyFlags = -1;

    public ViewHsaContributionAccountBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHsaContributionAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, one above the 0x1 bit that setAccount uses for the
            // account.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(HsaContributionAccount account) {
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setAccount that arrives while the
            // views are being written sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickname = null;
        String bankName = null;
        // The mask 0x3 covers both bits. For example, flags of 0x2 after invalidateAll or 0x1
        // after setAccount both pass this check; only 0 skips the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            HsaContributionAccount account = mAccount;
            // A null account leaves both strings null, which clears the texts instead of failing.
            if (account != null) {
                nickname = account.getNickname();
                bankName = account.getBankName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, nickname);
            TextViewBindingAdapter.setText(this.mboundView2, bankName);
        }
    }
}
