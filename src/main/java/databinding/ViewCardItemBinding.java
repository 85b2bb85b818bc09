/*
 * Fills one card row of the card list from a CardItem, which pairs a Card with its optional
 * CardDetails. The constructor chain maps fifteen views. Ten are found by id in slots 1 to 10 and
 * passed with the CardView root to CardItemBinding; four tagged TextViews in slots 11 to 14 are
 * kept here. setItem stores the item and requests a rebind. executeBindings then writes the status
 * text, the holder name twice, whose card it is, and the reissue notice.
 */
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
import cardstatus.CardStatusColors;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;

/**
 * The binding made for view_card_item: the header names the card's status; the collapsed row shows
 * the holder's name, the expanded one (card_item_summary_layout, see CardListAdapter) the name, whose
 * card it is and, from the loaded details, whether a new card can be ordered.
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
        // Each id gets a fixed slot, and the constructor casts the slots in this same order when
        // calling the base class.
        sViewsWithIds.put(R.id.card_item_lost_stolen, 10);
    }

    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    /**
     * Slots 11 to 14 hold the tagged TextViews: 11 and 14 both get the card name, 12 the holder
     * kind, 13 the reissue notice.
     */
    private final TextView mboundView14;

    private long mDirtyFlags = -1;

    public ViewCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        // All flags are cleared up front, and with an item present every view is rewritten on each
        // rebind, whichever bit caused it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CardItem item = mItem;
        // Without an item nothing is written, so the views keep whatever text they had before.
        if (item == null) {
            return;
        }
        Card card = item.card;
        CardDetails details = item.cardDetails;
        android.content.res.Resources res = getRoot().getResources();
        // CardStatusColors maps the card's status to a string resource for the header label.
        cardItemStatus.setText(CardStatusColors.getStatusTextRes(card.getStatus()));
        mboundView11.setText(card.getName());
        // A null dependent id marks the member's own card; any dependent id gives the dependent
        // label.
        mboundView12.setText(card.getDependentId() == null ? R.string.card_holder_member : R.string.card_holder_dependent);
        // The notice appears only when details have been loaded and getCanReissue is true;
        // otherwise null empties the text, so a card whose details are still null shows no notice.
        mboundView13.setText(details != null && details.getCanReissue() ? res.getString(R.string.card_can_reissue) : null);
        mboundView14.setText(card.getName());
    }
}
