/*
 * View model that keeps a CardsProvider and creates, through the base class, a single-delivery
 * event of Unit values called cards; the constructor starts no loading.
 */
package app.cards.coroutines;

import kotlin.Unit;

import app.provider.CardsProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewModel extends BaseViewModel {
    public final CardsProvider cardProvider;
    public final SingleEvent<Unit> cards;

    public CardItemViewModel(CardsProvider cardProvider) {
        Intrinsics.checkNotNullParameter(cardProvider, "cardProvider");
        this.cardProvider = cardProvider;
        this.cards = this.createSingleEvent();
    }
}
