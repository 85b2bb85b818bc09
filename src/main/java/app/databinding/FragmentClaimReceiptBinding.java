/*
 * Binding of fragment_claim_receipt, the receipt of a claim: the image ClaimReceiptFragment shows
 * the receipt's file in. It sets no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes the receipt ImageView as a final field; with no layout variables, its binding cycle only
 * toggles a dirty flag.
 */
public class FragmentClaimReceiptBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.receipt_image, 1);
    }

    public final ImageView receiptImage;

    private long mDirtyFlags = -1L;

    public FragmentClaimReceiptBinding(View root, DataBindingComponent bindingComponent) {
        // Size 2 is the root plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentClaimReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so the flag is changed only by invalidateAll and
        // executeBindings.
        super(bindingComponent, root, 0);
        this.receiptImage = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and schedules a pass, so hasPendingBindings stays true until executeBindings
        // runs.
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
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pass with nothing pending.
            mDirtyFlags = 0;
        }
    }
}
