package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cards.coroutines.CardItem;
import app.databinding.CardItemBinding;
import com.flex.fismobile.R;

/**
 * The binding made for view_card_item. The item is stored but nothing is bound from it: the card
 * model (repository.model.cards.Card) is not in the tree, so what the rows show of it is not known.
 */
public class ViewCardItemBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item_header, 1);
        sViewsWithIds.put(R.id.card_item_icon, 2);
        sViewsWithIds.put(R.id.card_item_status, 3);
        sViewsWithIds.put(R.id.card_item_summary_layout, 4);
        sViewsWithIds.put(R.id.card_item_details_layout, 5);
        sViewsWithIds.put(R.id.card_item_footer, 6);
        sViewsWithIds.put(R.id.card_item_issue_new, 7);
        sViewsWithIds.put(R.id.card_item_activate, 8);
        sViewsWithIds.put(R.id.card_item_view_pin, 9);
        sViewsWithIds.put(R.id.card_item_lost_stolen, 10);
    }

    private long mDirtyFlags = -1;

    public ViewCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[0],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (Button) bindings[10]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setItem(CardItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
