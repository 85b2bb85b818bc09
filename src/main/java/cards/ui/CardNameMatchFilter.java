/*
 * Predicate over CardItem that is true when the card's name equals the stored name and the card is
 * ACTIVE or NEW. The adapter uses it to tell whether a lost or stolen card already has a live card
 * with the same name.
 */
package cards.ui;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

import app.cards.coroutines.CardItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNameMatchFilter extends Lambda implements Function1 {
    public final String cardName;

    public CardNameMatchFilter(String str) {
        super(1);
        this.cardName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        CardItem cardItem = (CardItem) obj;
        Intrinsics.checkNotNullParameter(cardItem, "it");
        Card card = cardItem.card;
        String name = card.getName();
        // areEqual handles nulls, so a null stored name matches only a null card name. Example:
        // "Visa" with status NEW gives true, and "Visa" with LOST_STOLEN gives false.
        return Intrinsics.areEqual(this.cardName, name) && (card.getStatus() == CardStatus.ACTIVE || card.getStatus() == CardStatus.NEW);
    }
}
