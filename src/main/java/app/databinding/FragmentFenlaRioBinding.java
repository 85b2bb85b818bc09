/*
 * Binding of fragment_high_yield: the interest choice, the details and terms sections with their
 * links, and the terms toggle (EnabledToggleListener) that enables the submit button; nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes eleven typed views for the fragment to wire; the single dirty bit only tracks whether a
 * rebind, which sets nothing, is pending.
 */
public class FragmentFenlaRioBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; the slot numbers must match
     * the casts in the private constructor, so adding a view means adding both and raising the
     * size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.interest_options, 3);
        sViewsWithIds.put(R.id.details_button, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.rate_disclosure_link, 6);
        sViewsWithIds.put(R.id.terms_link, 7);
        sViewsWithIds.put(R.id.terms_layout, 8);
        sViewsWithIds.put(R.id.supplement_link, 9);
        sViewsWithIds.put(R.id.custodial_agreement_link, 10);
        sViewsWithIds.put(R.id.terms_check, 11);
    }

    public final Button submitButton;
    public final TextView statusText;
    public final RadioGroup interestOptions;
    public final TextView detailsButton;
    public final LinearLayout detailsLayout;
    public final TextView rateDisclosureLink;
    public final TextView termsLink;
    public final LinearLayout termsLayout;
    public final TextView supplementLink;
    public final TextView custodialAgreementLink;
    public final CheckBox termsCheck;
    private long mDirtyFlags = -1L;

    public FragmentFenlaRioBinding(View root, DataBindingComponent bindingComponent) {
        // Size 12 is the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFenlaRioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives 0 observed local fields, which is why onFieldChange never has an id to
        // handle.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.submitButton = (Button) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.interestOptions = (RadioGroup) bindings[3];
        this.detailsButton = (TextView) bindings[4];
        this.detailsLayout = (LinearLayout) bindings[5];
        this.rateDisclosureLink = (TextView) bindings[6];
        this.termsLink = (TextView) bindings[7];
        this.termsLayout = (LinearLayout) bindings[8];
        this.supplementLink = (TextView) bindings[9];
        this.custodialAgreementLink = (TextView) bindings[10];
        // Each cast relies on the layout view of that id having the stated widget type; a mismatch
        // throws ClassCastException while the binding is built.
        this.termsCheck = (CheckBox) bindings[11];
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests the first rebind; until it runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the flag that invalidateAll or executeBindings wrote under
        // the same lock.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag: no expression in this binding writes to a view, so a rebind
     * never overwrites what the fragment set up.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
