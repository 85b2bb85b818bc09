/*
 * Binding of fragment_message_setting_item, the selector of one notification method's delivery:
 * the method's name and description, the delivery choices (filled by MessageSettingItemFragment)
 * and the save button. Nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentMessageSettingItemBinding extends ViewDataBinding {

    /**
     * The four ids take slots 1 to 4. Slot 0 is the root LinearLayout, which gets no field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.method_name, 1);
        sViewsWithIds.put(R.id.method_description, 2);
        sViewsWithIds.put(R.id.delivery_methods, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    public final TextView methodName;
    public final TextView methodDescription;
    public final RadioGroup deliveryMethods;
    public final Button saveButton;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the one rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageSettingItemBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 is the array size: the root plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMessageSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the empty onFieldChange.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.methodName = (TextView) bindings[1];
        this.methodDescription = (TextView) bindings[2];
        this.deliveryMethods = (RadioGroup) bindings[3];
        this.saveButton = (Button) bindings[4];
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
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
            // With no variables there is only one bit. Any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed. With zero tracked fields
        // there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no view takes a value from a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentMessageSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil and returns the binding created for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_setting_item, root, attachToRoot);
    }
}
