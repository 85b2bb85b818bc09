/*
 * Wraps a required Card, optional mutable CardDetails and an expansion flag as a Parcelable list
 * item whose equality covers all three fields. writeToParcel writes the card, the details and the
 * flag (as an int), and CREATOR reads them back in that same order.
 */
package app.cards.coroutines;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CardItem implements Parcelable {
    public final Card card;
    /**
     * May be null: the constructor does not check it, hashCode maps null to 0, and writeParcelable
     * accepts a null parcelable.
     */
    public CardDetails cardDetails;
    /**
     * Mutable and part of equals and hashCode, so toggling it changes the item's hash value.
     */
    public boolean isExpanded;

    public CardItem(Card card, CardDetails cardDetails, boolean isExpanded) {
        super();

        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
        this.cardDetails = cardDetails;
        this.isExpanded = isExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardItem)) {
            return false;
        } else {
            CardItem item = (CardItem) other;
            if (!Intrinsics.areEqual(this.card, item.card)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardDetails, item.cardDetails)) {
                return false;
            } else {
                return this.isExpanded == item.isExpanded;
            }
        }
    }

    public int hashCode() {
        int cardHash = this.card.hashCode();
        int detailsHash = this.cardDetails == null ? 0 : this.cardDetails.hashCode();
        // Combines the three parts with the usual 31 multiplier; for example, card hash 5, null
        // details and expanded give (5*31+0)*31+1 = 4806.
        return (cardHash * 31 + detailsHash) * 31 + (isExpanded ? 1 : 0);
    }

    @Override
    public String toString() {
        Card card = this.card;
        CardDetails details = this.cardDetails;
        boolean expanded = this.isExpanded;
        return "CardItemViewModel(card=" + card + ", cardDetails=" + details + ", isExpanded=" + expanded + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order of card, details, then flag must match the read order in
        // createFromParcel, or the fields are read back into the wrong types.
        out.writeParcelable(this.card, flags);
        out.writeParcelable(this.cardDetails, flags);
        out.writeInt(this.isExpanded ? 1 : 0);
    }

    public static final Creator<CardItem> CREATOR = new CardItemCreator();

    public static final class CardItemCreator implements Creator<CardItem> {

        @Override
        public CardItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Both nested parcelables are resolved with CardItem's class loader, and any nonzero
            // int reads back as true.
            return new CardItem(
                    (Card) parcel.readParcelable(CardItem.class.getClassLoader()),
                    (CardDetails) parcel.readParcelable(CardItem.class.getClassLoader()),
                    parcel.readInt() != 0);
        }

        @Override
        public CardItem[] newArray(int size) {
            return new CardItem[size];
        }
    }
}
