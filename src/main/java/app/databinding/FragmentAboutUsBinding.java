/*
 * Binding of fragment_about_us, the about us screen (AboutUsFragment): the about text, which the
 * fragment fills, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public class FragmentAboutUsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id fills slot 1 and slot 0 is the root LinearLayout, so mapBindings gets a size of
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_text, 1);
    }

    public final TextView aboutText;

    /**
     * Uses a single bit, 0x1, set by invalidateAll. The initial -1 lasts only until the
     * constructor calls it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No variables and no observed fields, so onFieldChange never has work and returns false.
        super(bindingComponent, root, 0);
        this.aboutText = (TextView) bindings[1];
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
            // True only between an invalidateAll and the next pass.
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
        // Only resets the flag; the text keeps whatever the fragment set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; with false the caller
        // attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, root, attachToRoot);
    }
}
