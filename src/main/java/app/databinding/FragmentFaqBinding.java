/*
 * Binding of fragment_faq. FaqFragment sets the toolbar title, fills the list and writes the
 * contact link text of the empty state itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Holds the toolbar, the FAQ list, the empty-state layout and its link text. The fragment fills
 * all four directly.
 */
public class FragmentFaqBinding extends ViewDataBinding {

    /**
     * Four ids take slots 1 to 4 in field order after the root in slot 0. The constructor's casts
     * depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.link_text, 4);
    }

    public final Toolbar toolbar;
    public final RecyclerView recycler;
    public final LinearLayout emptyLayout;
    public final TextView linkText;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFaqBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 covers the root plus four ids. It must stay one more than the highest slot used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so no change can ever mark a bit.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        this.emptyLayout = (LinearLayout) bindings[3];
        this.linkText = (TextView) bindings[4];
        // Tagging the root lets DataBindingUtil hand back this same binding for the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which only resets the flags.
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
            // The single full-rebind bit. Any non-zero value keeps hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock, and no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_faq through DataBindingUtil. With attachToRoot true the layout is
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_faq, root, attachToRoot);
    }
}
