/*
 * Holds the eleven views of a card row and the CardItem bound to it; subclasses supply setItem,
 * and getItem returns mItem as the subclass last stored it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.cards.coroutines.CardItem;

/**
 * Binding of view_card_item, one payment card in the cards list. CardListAdapter sets the
 * backgrounds, the status colour, the shown buttons and which of the summary and details layouts is
 * visible; CardItemViewHolder wires the buttons.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once from the constructor's arguments, in the same order.
     */
    public final CardView cartItemContainer;
    public final LinearLayout cardItemHeader;
    public final ImageView cardItemIcon;
    public final TextView cardItemStatus;
    public final LinearLayout cardItemSummaryLayout;
    public final LinearLayout cardItemDetailsLayout;
    public final LinearLayout cardItemFooter;
    public final Button cardItemIssueNew;
    public final Button cardItemActivate;
    public final Button cardItemViewPin;
    public final Button cardItemLostStolen;

    /**
     * Written only by subclasses; the base class never assigns it, so getItem returns null until a
     * subclass stores an item.
     */
    protected CardItem mItem;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cartItemContainer, LinearLayout cardItemHeader, ImageView cardItemIcon, TextView cardItemStatus, LinearLayout cardItemSummaryLayout, LinearLayout cardItemDetailsLayout, LinearLayout cardItemFooter, Button cardItemIssueNew, Button cardItemActivate, Button cardItemViewPin, Button cardItemLostStolen) {
        // localFieldCount tells the base class how many observable fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.cartItemContainer = cartItemContainer;
        this.cardItemHeader = cardItemHeader;
        this.cardItemIcon = cardItemIcon;
        this.cardItemStatus = cardItemStatus;
        this.cardItemSummaryLayout = cardItemSummaryLayout;
        this.cardItemDetailsLayout = cardItemDetailsLayout;
        this.cardItemFooter = cardItemFooter;
        this.cardItemIssueNew = cardItemIssueNew;
        this.cardItemActivate = cardItemActivate;
        this.cardItemViewPin = cardItemViewPin;
        this.cardItemLostStolen = cardItemLostStolen;
    }

    /**
     * Left to the subclass, which decides how the item reaches the views.
     */
    public abstract void setItem(CardItem item);

    /**
     * Does not trigger a rebind; it only reads the stored item.
     */
    public CardItem getItem() {
        return mItem;
    }
}
