/*
 * Maps the saving card layout's five views found by id into the fields of its abstract parent and
 * otherwise does nothing. Nothing is bound, so the dirty flag only tracks whether the first pass
 * after construction or after invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of goodbuy_saving_card_fragment, the GoodRx saving card screen. The screen shows the
 * member's card id and wires the buttons; the click handler reads the phone number shown in
 * phoneText. The binding writes nothing.
 */
public class GoodbuySavingCardFragmentBinding extends GoodBuyCardBinding {

    /**
     * Five views are found by id and placed in slots 1 to 5; slot 0 is the root, so mapBindings is
     * given six slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_id_text, 1);
        sViewsWithIds.put(R.id.phone_text, 2);
        sViewsWithIds.put(R.id.site_link, 3);
        sViewsWithIds.put(R.id.add_to_wallet_button, 4);
        sViewsWithIds.put(R.id.medicine_cabinet_button, 5);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public GoodbuySavingCardFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoodbuySavingCardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the binding observes nothing, which is also why
        // onFieldChange always returns false.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.bind or getBinding on the same view
        // returns this instance instead of making another.
        setRootTag(root);
        invalidateAll();
    }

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
     * Only clears the dirty flag; the fragment fills the views itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
