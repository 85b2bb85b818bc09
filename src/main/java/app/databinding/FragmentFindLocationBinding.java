/*
 * Binding of fragment_find_location, the choice of location tracking (also an onboarding step).
 * FindLocationFragment sets the subtitle, checks the three options as a single choice and wires
 * the submit and skip buttons itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Keeps the root itself as a typed TitledLinearLayout field besides seven child views; a rebind
 * only clears the dirty bit.
 */
public class FragmentFindLocationBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_location_title, 1);
        sViewsWithIds.put(R.id.titled_wrapper_location_tracking, 2);
        sViewsWithIds.put(R.id.radio_true_location, 3);
        sViewsWithIds.put(R.id.radio_map_location, 4);
        sViewsWithIds.put(R.id.radio_false_location, 5);
        sViewsWithIds.put(R.id.button_submit_location, 6);
        // Slots 1 to 7 come from these ids; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.button_skip_location, 7);
    }

    public final TitledLinearLayout titledLayoutLocation;
    public final TextView textLocationTitle;
    public final LinearLayout titledWrapperLocationTracking;
    /**
     * CheckBox, not RadioButton, so checking one of the three does not uncheck the others by
     * itself.
     */
    public final CheckBox radioTrueLocation;
    public final CheckBox radioMapLocation;
    public final CheckBox radioFalseLocation;
    public final Button buttonSubmitLocation;
    public final OnboardingSkipButtonView buttonSkipLocation;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1 and the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindLocationBinding(View root, DataBindingComponent bindingComponent) {
        // Size 8: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFindLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titledLayoutLocation = (TitledLinearLayout) bindings[0];
        // Clearing the root's plain tag leaves the binding reachable only through the keyed
        // R.id.dataBinding tag set below.
        this.titledLayoutLocation.setTag(null);
        this.textLocationTitle = (TextView) bindings[1];
        this.titledWrapperLocationTracking = (LinearLayout) bindings[2];
        this.radioTrueLocation = (CheckBox) bindings[3];
        this.radioMapLocation = (CheckBox) bindings[4];
        this.radioFalseLocation = (CheckBox) bindings[5];
        this.buttonSubmitLocation = (Button) bindings[6];
        this.buttonSkipLocation = (OnboardingSkipButtonView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; requestRebind runs it on a later frame rather than inside
        // this constructor.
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super got 0), so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns the binding built for its root;
     * attachToRoot has the same meaning as in LayoutInflater.
     */
    public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, root, attachToRoot);
    }
}
