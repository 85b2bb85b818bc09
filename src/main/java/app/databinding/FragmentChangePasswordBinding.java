/*
 * Binding of fragment_change_password, the change-password form (login.ChangePasswordFragment). It
 * finds the views by id; the fragment sets the texts, colors and listeners itself, so there is no
 * variable and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

/**
 * Exposes fourteen views of the change-password form as final fields, among them five rule
 * TextViews and two labeled containers; it has no layout variables, so its binding cycle only
 * tracks a dirty flag.
 */
public class FragmentChangePasswordBinding extends ViewDataBinding {

    /**
     * No include map is declared here; the constructor passes null in its place.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password_back_button, 1);
        sViewsWithIds.put(R.id.change_password_title, 2);
        sViewsWithIds.put(R.id.new_password_container, 3);
        sViewsWithIds.put(R.id.new_password_input, 4);
        sViewsWithIds.put(R.id.rule_characters, 5);
        sViewsWithIds.put(R.id.rule_uppercase, 6);
        sViewsWithIds.put(R.id.rule_lowercase, 7);
        sViewsWithIds.put(R.id.rule_number, 8);
        sViewsWithIds.put(R.id.rule_special, 9);
        sViewsWithIds.put(R.id.confirm_password_container, 10);
        sViewsWithIds.put(R.id.confirm_password_input, 11);
        sViewsWithIds.put(R.id.password_match_hint, 12);
        sViewsWithIds.put(R.id.change_password_button, 13);
        // Slots run from 1 to 14, with slot 0 for the root, and each slot number must match the
        // index that the constructor casts.
        sViewsWithIds.put(R.id.change_password_cancel_button, 14);
    }

    public final ImageView changePasswordBackButton;
    public final TitledLinearLayout changePasswordTitle;
    public final VerticalLabeledContainerView newPasswordContainer;
    public final EditText newPasswordInput;
    public final TextView ruleCharacters;
    public final TextView ruleUppercase;
    public final TextView ruleLowercase;
    public final TextView ruleNumber;
    public final TextView ruleSpecial;
    public final VerticalLabeledContainerView confirmPasswordContainer;
    public final EditText confirmPasswordInput;
    public final TextView passwordMatchHint;
    public final Button changePasswordButton;
    public final TextView changePasswordCancelButton;

    /**
     * Set to -1 at the start so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(View root, DataBindingComponent bindingComponent) {
        // Size 15 is the root plus the fourteen mapped slots, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 means no observable fields are registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.changePasswordBackButton = (ImageView) bindings[1];
        // The title and both containers are custom views, so the layout must declare these classes
        // or subclasses of them, or the casts throw ClassCastException.
        this.changePasswordTitle = (TitledLinearLayout) bindings[2];
        this.newPasswordContainer = (VerticalLabeledContainerView) bindings[3];
        this.newPasswordInput = (EditText) bindings[4];
        this.ruleCharacters = (TextView) bindings[5];
        this.ruleUppercase = (TextView) bindings[6];
        this.ruleLowercase = (TextView) bindings[7];
        this.ruleNumber = (TextView) bindings[8];
        this.ruleSpecial = (TextView) bindings[9];
        this.confirmPasswordContainer = (VerticalLabeledContainerView) bindings[10];
        this.confirmPasswordInput = (EditText) bindings[11];
        this.passwordMatchHint = (TextView) bindings[12];
        this.changePasswordButton = (Button) bindings[13];
        // The cancel control is typed TextView, so any TextView subclass in the layout passes the
        // cast.
        this.changePasswordCancelButton = (TextView) bindings[14];
        // Stores the binding under R.id.dataBinding on the root so it can be looked up from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true for any non-zero flag, such as 0x1 after invalidateAll, and false
                // once executeBindings has reset it.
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
        // Nothing is observed, so no change notification can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_change_password through the data binding mapper; attachToRoot decides
        // whether the new root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
    }
}
