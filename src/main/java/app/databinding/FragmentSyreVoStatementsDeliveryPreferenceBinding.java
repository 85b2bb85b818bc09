/*
 * Maps the nine views of the tax forms statements delivery preference layout into public final
 * fields. These run from the subtitle and preference texts to the choice, agreement, submit and
 * cancel buttons. Callers get a binding through either inflate helper, or by binding a view
 * already inflated from this layout. No data is observed, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of fragment_tax_forms_statements_delivery_preference: the statements delivery preference
 * screen, whose texts, buttons and visibility the screen sets itself. It binds nothing.
 */
public class FragmentSyreVoStatementsDeliveryPreferenceBinding extends ViewDataBinding {

    /**
     * Slots 1 to 9 match the order of the fields. Slot 0 is the ScrollView root, so mapBindings is
     * asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.current_preference_text, 2);
        sViewsWithIds.put(R.id.preference_description_text, 3);
        sViewsWithIds.put(R.id.delivery_actions_layout, 4);
        sViewsWithIds.put(R.id.electronic_only_button, 5);
        sViewsWithIds.put(R.id.electronic_and_paper_button, 6);
        sViewsWithIds.put(R.id.read_agreement_button, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
    }

    public final TextView subtitleText;
    public final TextView currentPreferenceText;
    public final TextView preferenceDescriptionText;
    public final LinearLayout deliveryActionsLayout;
    public final Button electronicOnlyButton;
    public final Button electronicAndPaperButton;
    public final Button readAgreementButton;
    public final Button submitButton;
    public final Button cancelButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSyreVoStatementsDeliveryPreferenceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Assigns the fields in slot order. If a view of another type sits under one of these ids, its
     * cast throws.
     */
    private FragmentSyreVoStatementsDeliveryPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subtitleText = (TextView) bindings[1];
        this.currentPreferenceText = (TextView) bindings[2];
        this.preferenceDescriptionText = (TextView) bindings[3];
        this.deliveryActionsLayout = (LinearLayout) bindings[4];
        this.electronicOnlyButton = (Button) bindings[5];
        this.electronicAndPaperButton = (Button) bindings[6];
        this.readAgreementButton = (Button) bindings[7];
        this.submitButton = (Button) bindings[8];
        this.cancelButton = (Button) bindings[9];
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets bind(view) on the same root return this binding again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit, since this binding has no variable with a bit of its own.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so hasPendingBindings is false once this
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * A null root with attachToRoot false leaves the view unattached. A non-null root with
     * attachToRoot false only supplies layout params.
     */
    public static FragmentSyreVoStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument form with no parent, so the new root gets no parent layout
     * params.
     */
    public static FragmentSyreVoStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, null, false, null);
    }

    /**
     * The generic result is inferred from the return type, so the view must have been inflated
     * from this layout.
     */
    public static FragmentSyreVoStatementsDeliveryPreferenceBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
