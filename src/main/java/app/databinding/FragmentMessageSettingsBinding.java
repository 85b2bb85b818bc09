/*
 * Binding of fragment_message_settings, the delivery methods of alerts (also an onboarding
 * step). MessageSettingsFragment sets the titles, fills the list and wires the buttons itself;
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public class FragmentMessageSettingsBinding extends ViewDataBinding {

    /**
     * The five ids take slots 1 to 5. The root needs no entry, because mapBindings always places
     * it in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_methods_list, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.add_mobile_button, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }

    /**
     * The root layout is kept as a field, reached through slot 0 rather than through an id.
     */
    public final TitledLinearLayout titledLayout;
    public final RecyclerView notificationMethodsList;
    public final TextView emptyView;
    public final Button addMobileButton;
    public final Button submitButton;
    public final OnboardingSkipButtonView skipButton;
    private long mDirtyFlags = -1L;

    public FragmentMessageSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // The 6 is the array size: the root plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMessageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, so onFieldChange has no work.
        super(bindingComponent, root, 0);
        this.titledLayout = (TitledLinearLayout) bindings[0];
        // Clears the tag by which mapBindings found the root, now that the field holds it.
        this.titledLayout.setTag(null);
        this.notificationMethodsList = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        this.addMobileButton = (Button) bindings[3];
        this.submitButton = (Button) bindings[4];
        this.skipButton = (OnboardingSkipButtonView) bindings[5];
        // Tags the root so the data-binding library can return this binding for it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, and hasPendingBindings reports true until it runs.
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
            // A single bit covers every case, since the layout binds no variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater) {
        // Always inflates with no parent and no attach, so the caller adds the view. The root gets
        // no layout params from a parent here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, null, false);
    }
}
