/*
 * Orders Card objects by the numeric value of their status, lowest first. The type parameter T is
 * unused, and both arguments must be Card.
 */
package cards.ui;

import com.zenrador.fismobile.repository.model.cards.Card;

import app.measurement.MathUtils;

import java.util.Comparator;

public final class CardStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return MathUtils.compareValues(((Card) obj).getStatus().getValue(), ((Card) obj2).getStatus().getValue());
    }
}
