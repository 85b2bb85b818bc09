/*
 * Orders Card objects by the numeric value of their status, lowest first.
 */
package cards.ui;

import com.zenrador.fismobile.repository.model.cards.Card;

import java.util.Comparator;

public final class CardStatusComparator implements Comparator<Card> {
    @Override
    public final int compare(Card obj, Card obj2) {
        return Integer.compare(obj.getStatus().getValue(), obj2.getStatus().getValue());
    }
}
