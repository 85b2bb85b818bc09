/*
 * Binding of fragment_contribution_preview, the review step of a contribution. The terms toggle
 * (EnabledToggleListener) enables the submit button; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Six plain view fields for the amount, accounts, date, terms check and submit button. The screen
 * fills the texts and reacts to the check itself.
 */
public class FragmentContributionPreviewBinding extends ViewDataBinding {

    /**
     * The ids take slots 1 to 6 in the same order as the fields below. The constructor's casts
     * rely on that order, so a new view needs both a slot here and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.account_text, 2);
        sViewsWithIds.put(R.id.withdrawal_account_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.terms_check, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }

    public final TextView amountText;
    public final TextView accountText;
    public final TextView withdrawalAccountText;
    public final TextView dateText;
    public final CheckBox termsCheck;
    public final Button submitButton;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContributionPreviewBinding(View root, DataBindingComponent bindingComponent) {
        // The 7 covers the root plus six ids. It must stay one more than the highest slot mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentContributionPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountText = (TextView) bindings[1];
        this.accountText = (TextView) bindings[2];
        this.withdrawalAccountText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        // Nothing in this binding listens to the check box, so linking it to the submit button is
        // left entirely to the caller.
        this.termsCheck = (CheckBox) bindings[5];
        this.submitButton = (Button) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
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
    public void invalidateAll() {
        // The single bit 0x1 stands for a full rebind, the only kind this binding has.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can come in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, and no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
