/*
 * Observer that turns a selected CardItem into work launched in the view model's scope. Kind 0
 * starts LoadPinLambda through the pin launcher, and every other kind starts DeactivateCardLambda
 * through issueResult. Each lambda receives the view model and the item, so the work itself lives
 * in the view model rather than in the observer.
 */
package cards.ui;

import androidx.lifecycle.Observer;

import app.coroutines.CoroutineScopeUtils;

import app.cards.coroutines.CardItem;
import app.cards.coroutines.CardsViewModel;
import app.cards.coroutines.DeactivateCardLambda;
import app.cards.coroutines.LoadPinLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CardActionObserver implements Observer {

    public final CardsViewModel viewModel;
    /**
     * 0 selects the PIN load; any other value selects the deactivate path.
     */
    public final int kind;

    public CardActionObserver(CardsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        CardsViewModel viewModel = this.viewModel;

        switch (kind) {
            case 0: {
                CardItem cardItem = (CardItem) o;
                Intrinsics.checkNotNullParameter(cardItem, "cardItemViewModel");
                CoroutineScope scope1 = CoroutineScopeUtils.viewModelScope(viewModel);
                LoadPinLambda pinLambda = new LoadPinLambda(viewModel, cardItem);
                viewModel.getPin().execute(scope1, pinLambda);
                return;
            }

            default: {
                CardItem vm = (CardItem) o;
                Intrinsics.checkNotNullParameter(viewModel, "$this_withUnit");
                Intrinsics.checkNotNullExpressionValue(vm, "vm");
                CoroutineScope scope2 = CoroutineScopeUtils.viewModelScope(viewModel);
                DeactivateCardLambda deactivateLambda = new DeactivateCardLambda(viewModel, vm);
                // This path reports through issueResult, not pin, so observers of issueResult see
                // its outcome.
                viewModel.getIssueResult().execute(scope2, deactivateLambda);
                return;
            }
        }
    }
}
