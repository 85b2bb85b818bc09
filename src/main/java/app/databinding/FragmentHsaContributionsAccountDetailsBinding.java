/*
 * Binding of fragment_hsa_contributions_account_details, one HSA contribution account.
 * HsaContributionsAccountDetailsFragment only sets the two variables, so the binding shows the
 * account's nickname and bank name and sends the three button clicks to the listener (onEdit,
 * onDelete, onAdd). Dirty bits: 0x1 account, 0x2 listener, 0x4 full rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.extensions.LocalizedStrings;
import app.profile.ui.DependentActionListener;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

public class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {

    /**
     * The five bound views are found through binding tags, not ids. View 1 shows the nickname,
     * view 2 the bank name, and views 3 to 5 are the buttons.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    /**
     * Both variables stay null until they are set. executeBindings copes with a null account, and
     * the callbacks cope with a null listener.
     */
    protected HsaContributionAccount mAccount;
    protected DependentActionListener mListener;
    /**
     * The three callbacks are built once in the constructor and attached once. They are not
     * rebuilt when the listener changes.
     */
    private final View.OnClickListener mCallbackEdit;
    private final View.OnClickListener mCallbackDelete;
    private final View.OnClickListener mCallbackAdd;
    /**
     * Bit 0x1 marks an account change, 0x2 a listener change and 0x4 a full rebind. Starting at -1
     * keeps the binding pending until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // No includes and no id lookups, so mapBindings finds all six views, root included, by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // The callbacks read the listener when clicked, so a listener set later is used too.
        mCallbackEdit = view -> {
            DependentActionListener listener = mListener;
            if (listener != null) {
                listener.onEdit();
            }
        };
        mCallbackDelete = view -> {
            DependentActionListener listener = mListener;
            if (listener != null) {
                listener.onDelete();
            }
        };
        mCallbackAdd = view -> {
            DependentActionListener listener = mListener;
            if (listener != null) {
                listener.onAdd();
            }
        };
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, so the next pass rewrites the two texts and leaves the button labels and
     * listeners alone.
     */
    public void setAccount(HsaContributionAccount account) {
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public HsaContributionAccount getAccount() {
        return mAccount;
    }

    /**
     * Sets bit 0x2, which executeBindings never tests. With flags 0x2, both 0x2 & 0x5 and 0x2 &
     * 0x4 are 0, so no view is written. The callbacks still reach the new listener because they
     * read mListener at click time.
     */
    public void setListener(DependentActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public DependentActionListener getListener() {
        return mListener;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including 0x2 from setListener alone, counts as pending even though
        // that pass writes nothing.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x4 set, the pass writes the account texts (0x4 & 0x5 is non-zero) as well as
            // the button labels and listeners.
            mDirtyFlags = 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts come from the same account reference during this
        // pass.
        HsaContributionAccount account = mAccount;
        String nickname = null;
        String bankName = null;
        // Mask 0x5 covers an account change (0x1) and a full rebind (0x4). For example, flags 0x1
        // give 0x1 and write the texts, while flags 0x2 give 0 and skip them.
        if ((dirtyFlags & 0x5L) != 0 && account != null) {
            nickname = account.getNickname();
            bankName = account.getBankName();
        }
        // Kept apart from the read above, so that a null account still writes null to both texts
        // instead of leaving the previous account's values on screen.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(nickname);
            this.mboundView2.setText(bankName);
        }
        // Only a full rebind sets the labels and listeners, because they depend on no variable.
        // The constructor's invalidateAll makes sure this runs on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // The buttons' words: onEdit asks to delete the account, onDelete validates it, onAdd edits it.
            this.mboundView3.setText(LocalizedStrings.get("delete"));
            this.mboundView4.setText(LocalizedStrings.get("profile_validate_account"));
            this.mboundView5.setText(LocalizedStrings.get("edit"));
            this.mboundView3.setOnClickListener(mCallbackEdit);
            this.mboundView4.setOnClickListener(mCallbackDelete);
            this.mboundView5.setOnClickListener(mCallbackAdd);
        }
    }

    /**
     * DataBindingUtil inflates the layout and returns the instance of this class created for it.
     * attachToRoot has its usual LayoutInflater meaning.
     */
    public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_details, root, attachToRoot);
    }
}
