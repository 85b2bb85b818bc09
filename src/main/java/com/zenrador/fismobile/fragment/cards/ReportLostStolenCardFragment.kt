/*
 * Reports one card lost or stolen (R.id.report_lost_stolen_fragment in cards_graph). CardsFragment
 * opens it with the card's CardItem under the CardItem class name. A replacement may be ordered
 * with the report, for the card's holder (a dependent, or the member). Once the report is stored
 * the cards are reloaded, the screen closes and a message confirms the report.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.cards.coroutines.CardItem
import app.cards.coroutines.CardItemViewModel
import app.cards.coroutines.CardsViewModel
import app.cards.coroutines.ReportLostStolenCardLambda
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import dialogs.presentDefaultDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportLostStolenCardFragment : Fragment(R.layout.fragment_card_report_lost_stolen) {

    private val viewModel by viewModel<CardItemViewModel>()

    // The cards list of CardsFragment, reloaded once the report is stored
    private val cardsViewModel by sharedViewModel<CardsViewModel>()

    private val card: CardItem by lazy {
        BundleCompat.getParcelable(requireArguments(), CardItem::class.java.name, CardItem::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.lost_stolen_message).text =
            getString(R.string.card_report_lost_stolen_title, card.card.name)
        val replace = view.findViewById<CheckBox>(R.id.lost_stolen_replace)
        view.findViewById<Button>(R.id.lost_stolen_submit).setOnClickListener {
            viewModel.cards.execute(viewModel.viewModelScope, ReportLostStolenCardLambda(card, viewModel, replace.isChecked))
        }

        viewModel.cards.observe(viewLifecycleOwner, {
            cardsViewModel.loadCards()
            findNavController().popBackStack()
            presentDefaultDialog(LocalizedStrings.getLanguageString("card_module_card_reported"), "")
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { e ->
            requireBaseActivity().showApiError(e, null)
        })
    }
}
