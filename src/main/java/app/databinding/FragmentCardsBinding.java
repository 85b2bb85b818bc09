/*
 * Binding of fragment_cards, the cards screen (CardsFragment): the list of cards and the
 * text shown when there are none. The fragment fills and switches both, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Exposes the cards list and the empty-state text as final fields for the fragment to drive; with
 * no layout variables, the binding cycle only toggles a dirty flag.
 */
public class FragmentCardsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cards_list, 1);
        // Slot 1 becomes cardsList and slot 2 becomes noCardsText in the constructor; changing a
        // slot here without changing the cast there would cast the wrong view.
        sViewsWithIds.put(R.id.no_cards_text, 2);
    }

    public final RecyclerView cardsList;
    public final TextView noCardsText;

    private long mDirtyFlags = -1L;

    public FragmentCardsBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 covers the root at slot 0 and the two slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.cardsList = (RecyclerView) bindings[1];
        this.noCardsText = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, and until it runs hasPendingBindings returns true.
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
        // Resets the flag to 0 and does nothing else, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Wraps a fragment_cards root that is already inflated instead of inflating a new one; the
     * result type is inferred from the return type.
     */
    public static FragmentCardsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
