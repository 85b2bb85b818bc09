package cards

import androidx.lifecycle.viewModelScope
import app.cards.coroutines.ActivateCardLambda
import app.cards.coroutines.CardItem
import com.zenrador.fismobile.fragment.cards.CardsFragment

/**
 * Answer of the "activate card" dialog (buttons later, activate). The second button activates the
 * card through the fragment's CardsViewModel; the fragment reloads the cards when activateResult
 * succeeds. The first button, or a dismissal, leaves the card as it is.
 */
class ActivateCardDialogCallback(val fragment: CardsFragment, val card: CardItem) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index != 0) {
            val viewModel = fragment.viewModel
            viewModel.activateResult.execute(viewModel.viewModelScope, ActivateCardLambda(viewModel, card))
        }
    }
}
