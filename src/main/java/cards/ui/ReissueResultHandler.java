/*
 * Result callback for one card's reissue prompt. It receives a number and, when that number is
 * non-zero, starts ActivateCardLambda for the stored CardItem through the view model's activate
 * launcher. A zero result does nothing, and Unit is returned either way.
 */
package cards.ui;

import com.zenrador.fismobile.fragment.cards.CardsFragment;

import app.cards.coroutines.ActivateCardLambda;
import app.cards.coroutines.CardItem;
import app.cards.coroutines.CardsViewModel;

import app.coroutines.CoroutineScopeUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReissueResultHandler extends Lambda implements Function1 {
    public final CardsFragment fragment;
    public final CardItem cardItemViewModel;

    public ReissueResultHandler(CardsFragment fragment, CardItem cardItemViewModel) {
        super(1);
        this.fragment = fragment;
        this.cardItemViewModel = cardItemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero value triggers activation, not only 1; for example, 1 launches activation
        // and 0 skips it.
        if (((Number) obj).intValue() != 0) {
            int i = CardsFragment.DEFAULT_INDEX;
            // The view model is fetched from the fragment when the result arrives rather than
            // being stored in the handler.
            CardsViewModel viewModel = this.fragment.getViewModel();
            CardItem cardItem = this.cardItemViewModel;
            Intrinsics.checkNotNullExpressionValue(cardItem, "vm");
            CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
            ActivateCardLambda activateLambda = new ActivateCardLambda(viewModel, cardItem, null);
            viewModel.activate.launch(scope, activateLambda);
        }
        return Unit.INSTANCE;
    }
}
