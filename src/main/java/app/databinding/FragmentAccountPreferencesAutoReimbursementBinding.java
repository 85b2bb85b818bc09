/*
 * Binding of fragment_account_preferences_auto_reimbursement, the auto-reimbursement (AutoReimbursementFragment)
 * choice of an account's preferences: the back button, the two options in their radio
 * group and the save button. The fragment checks the option and wires the buttons itself,
 * so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Built by id like the auto-payment binding, with the same five views in the same slots. Its
 * layout is a separate resource, so the two can diverge.
 */
public class FragmentAccountPreferencesAutoReimbursementBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 follow layout order. The casts in the private constructor must use the same
     * numbers, or a view lands in the wrong field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.option_e, 3);
        sViewsWithIds.put(R.id.option_f, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    /**
     * The back button is an ImageView. Callers set its click listener themselves.
     */
    public final ImageView backButton;
    public final RadioGroup radioGroup;
    /**
     * option_e and option_f are the two choices in radio_group. Only the RadioGroup knows which
     * one is checked.
     */
    public final RadioButton optionE;
    public final RadioButton optionF;
    public final Button saveButton;

    /**
     * Nonzero means a pass is waiting. It starts at -1 and is set to 0x1 by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountPreferencesAutoReimbursementBinding(View root, DataBindingComponent bindingComponent) {
        // Six is the slot count: index 0 for the root and 1 to 5 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAccountPreferencesAutoReimbursementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.radioGroup = (RadioGroup) bindings[2];
        this.optionE = (RadioButton) bindings[3];
        this.optionF = (RadioButton) bindings[4];
        // Slot 5 is cast to Button. If the layout changes that view's type, this cast fails at
        // inflation.
        this.saveButton = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was just cleared, and this stores the binding on the root in its
        // place.
        setRootTag(root);
        // Queues the initial pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to super, so this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a pass is the flag reset. The views keep whatever the fragment set on
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil so the mapper picks this class for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot);
    }
}
