/*
 * Binding of fragment_message_settings_add_mobile_number. MessageSettingsAddMobileNumberFragment
 * writes the texts and links itself. The number typed and the checkbox go to the view model's
 * phoneNumber and termsAccepted; the add button calls its addMobileNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import notifications.NotificationViewModel;

public class FragmentMessageSettingsAddMobileNumberBinding extends ViewDataBinding {

    /**
     * The six ids take slots 1 to 6, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_title, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.terms_title, 3);
        sViewsWithIds.put(R.id.policy_title, 4);
        sViewsWithIds.put(R.id.phone_number_edit_text, 5);
        sViewsWithIds.put(R.id.add_button, 6);
    }

    public final TextView infoTitle;
    public final CheckBox checkbox;
    public final TextView termsTitle;
    public final TextView policyTitle;
    public final EditText phoneNumberEditText;
    public final Button addButton;
    /**
     * This is the view model that the listeners write to. It is null until setVm runs, and user
     * input before that point is dropped.
     */
    protected NotificationViewModel mVm;
    private long mDirtyFlags = -1L;

    public FragmentMessageSettingsAddMobileNumberBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMessageSettingsAddMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.infoTitle = (TextView) bindings[1];
        this.checkbox = (CheckBox) bindings[2];
        this.termsTitle = (TextView) bindings[3];
        this.policyTitle = (TextView) bindings[4];
        this.phoneNumberEditText = (EditText) bindings[5];
        this.addButton = (Button) bindings[6];
        // The listeners are installed once and read mVm when an event fires, so a later setVm
        // redirects them without reinstalling anything.
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check is needed because the watcher exists before any view model is
                // set. Text typed earlier is not copied when a model arrives later.
                if (mVm != null) {
                    // Writes the full current text after every change, including changes made in
                    // code with setText. For example, typing "55" stores "5" and then "55".
                    mVm.getPhoneNumber().set(s.toString());
                }
            }
        });
        // Checked state flows one way only, from the box to termsAccepted. executeBindings never
        // sets the box from the model.
        checkbox.setOnCheckedChangeListener((button, checked) -> {
            if (mVm != null) {
                mVm.getTermsAccepted().set(checked);
            }
        });
        // The click only forwards to addMobileNumber. No check of the terms or the number is made
        // here.
        addButton.setOnClickListener(v -> {
            if (mVm != null) {
                mVm.addMobileNumber();
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Raises the dirty bit and schedules a pass, but executeBindings writes nothing back. A new
     * view model therefore leaves the fields showing their current values.
     */
    public void setVm(NotificationViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    public NotificationViewModel getVm() {
        return mVm;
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
            // Replaces any pending bit with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. Data moves through the listeners set up in the constructor, not
        // through this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil. With attachToRoot false the view is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot);
    }
}
