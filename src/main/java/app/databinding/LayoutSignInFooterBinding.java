package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of layout_sign_in_footer: the four links under the sign-in form (contact us, login
 * problems, privacy and security, terms and conditions), which the sign-in screen looks up as btn1
 * to btn4 and gives their click listeners. The remembered-users screen names the same four links
 * helpLink, primaryButton, secondaryLink and cancelButton. It binds nothing itself.
 */
public class LayoutSignInFooterBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.btn2, 2);
        sViewsWithIds.put(R.id.btn3, 3);
        sViewsWithIds.put(R.id.btn4, 4);
    }

    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn3;
    public final TextView btn4;
    /** The same view as btn1, under the name other callers use. */
    public final TextView helpLink;
    /** The same view as btn2, under the name other callers use. */
    public final TextView primaryButton;
    /** The same view as btn3, under the name other callers use. */
    public final TextView secondaryLink;
    /** The same view as btn4, under the name other callers use. */
    public final TextView cancelButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutSignInFooterBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutSignInFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btn1 = (TextView) bindings[1];
        this.btn2 = (TextView) bindings[2];
        this.btn3 = (TextView) bindings[3];
        this.btn4 = (TextView) bindings[4];
        this.helpLink = btn1;
        this.primaryButton = btn2;
        this.secondaryLink = btn3;
        this.cancelButton = btn4;
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
