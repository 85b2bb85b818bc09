/*
 * Shows the user's cards in a grid, backed by a view model shared with the hosting activity.
 * onCreate starts the first load, and onViewCreated binds the view, sets up the adapter, layout
 * and spacing, then subscribes to the view model's streams. The raw card list is sorted, wrapped
 * into items and written to cardsLiveData, whose observer switches between the list and the empty
 * text and redraws. Action results and most events trigger a reload, while PIN and status messages
 * open dialogs.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.cards.coroutines.CardItem
import app.cards.coroutines.CardsViewModel
import app.callbacks.SwitchObserver
import app.cards.coroutines.IssueNewCardLambda
import androidx.lifecycle.viewModelScope
import cards.ui.ApiErrorHandler
import cards.ui.CardActionObserver
import cards.ui.CardListAdapter
import cards.ui.CardStatusComparator
import cards.ui.HideSpinnerFunction
import cards.ui.ShowSpinnerFunction
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.databinding.FragmentCardsBinding
import app.login.ContributionDataSource
import dialogs.presentDefaultDialog
import app.click.ErrorFormatter
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.extensions.LocalizedStrings
import app.extensions.UniformSpacingItemDecoration
import app.extensions.hide
import app.extensions.navigateUnlessCurrent
import androidx.core.os.bundleOf
import app.extensions.requireBaseActivity
import app.extensions.show
import app.viewmodel.SingleEvent

class CardsFragment : Fragment(R.layout.fragment_cards) {

    // The view model is shared with the hosting activity; ActivateCardDialogCallback reaches it too
    val viewModel by sharedViewModel<CardsViewModel>()

    private val actions by inject<ContributionDataSource>()

    /**
     * Held only between onViewCreated and onDestroyView, so observers reach it through null-safe
     * calls.
     */
    private var binding: FragmentCardsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation.
        viewModel.loadCards()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCardsBinding.bind(view)
        binding!!.let { x ->
            val cardListAdapter = CardListAdapter(viewModel, actions)
            x.cardsList.adapter = cardListAdapter
            val colCount = x.cardsList.resources.getInteger(R.integer.cards_col_count)
            x.cardsList.layoutManager = GridLayoutManager(requireContext(), colCount)
            val offset = x.cardsList.resources.getDimension(R.dimen.margin).toInt()
            // The second spacing value is doubled only for a single column, e.g. a margin of 16
            // gives 16 and 32, while two or more columns give 16 and 16.
            val offsetTablet = if (colCount == 1) offset * 2 else offset
            x.cardsList.addItemDecoration(UniformSpacingItemDecoration(offset, offsetTablet))
            // A null or empty list shows the empty text and hides the grid. Every change redraws
            // the whole adapter, which was given the view model.
            viewModel.cardsLiveData.observe(viewLifecycleOwner, Observer { cards ->
                binding?.let { current ->
                    if (cards.isNullOrEmpty()) {
                        current.noCardsText.show()
                        current.cardsList.hide()
                    } else {
                        current.cardsList.show()
                        current.noCardsText.hide()
                    }
                    // The adapter shows this same list, so the details observer below can change an
                    // item in place and refresh only its row.
                    (current.cardsList.adapter as? CardListAdapter)?.cardItems = cards.orEmpty()
                    current.cardsList.adapter?.notifyDataSetChanged()
                }
            })

            viewModel.cardList.observe(viewLifecycleOwner, {
                val cards = it ?: listOf()
                // Each card starts with no details and collapsed, so a reload drops any details
                // that were shown.
                viewModel.cardsLiveData.value = cards.sortedWith(CardStatusComparator()).map { card -> CardItem(card, null, false) }
            }, {
                // While loading, both the grid and the empty text are hidden. The next
                // cardsLiveData value makes one of them visible again.
                requireBaseActivity().showSpinner()
                binding?.noCardsText?.hide()
                binding?.cardsList?.hide()
            }, {
                requireBaseActivity().hideSpinner()
            }, { e: ApiException ->
                val message = ErrorFormatter.format(requireBaseActivity(), e, null, "Error loading cards: ", e)
                AppLogger.error(viewModel, message)
                // Redraws the last known list, or the empty text when there is none.
                viewModel.cardsLiveData.value = viewModel.cardsLiveData.value
            })

            viewModel.deactivateResult.observe {
                viewModel.loadCards()
            }

            viewModel.issueResult.observe {
                viewModel.loadCards()
            }

            viewModel.activateResult.observe {
                viewModel.loadCards()
            }

            viewModel.pin.observe { pin ->
                presentDefaultDialog(pin ?: "", LocalizedStrings.getLanguageString("card_view_pin_title"))
            }

            viewModel.cardDetails.observe { cardDetails ->
                cardDetails?.let {
                    val cardList = viewModel.cardsLiveData.value
                    // Gives -1 when the list is null or no card has a matching proxyNumber, and
                    // then nothing is changed.
                    val index = cardList?.indexOfFirst { x -> x.card.proxyNumber == cardDetails.proxyNumber }
                            ?: -1
                    if (index >= 0) {
                        // Updates the existing item in place and refreshes only that row.
                        cardList?.get(index)?.apply {
                            this.cardDetails = cardDetails
                            isExpanded = true
                        }
                        binding?.cardsList?.adapter?.notifyItemChanged(index)
                    }
                }
            }

            // These events use the lifecycle-bound observe without the spinner or error handler.
            // They carry the clicks of CardItemViewHolder: issue new feeds activateEvent, activate
            // feeds deactivateEvent and view PIN feeds issueCardEvent.
            viewModel.issueCardEvent.observe(viewLifecycleOwner, CardActionObserver(viewModel, 0))

            viewModel.activateEvent.observe(viewLifecycleOwner) { item ->
                // A new card is issued for the card's holder: the dependent it names, or the member.
                viewModel.issueResult.execute(viewModel.viewModelScope, IssueNewCardLambda(viewModel, item.card.dependentId))
            }

            // Asks before activating; ActivateCardDialogCallback activates on the second button.
            viewModel.deactivateEvent.observe(viewLifecycleOwner, SwitchObserver(3, this@CardsFragment))

            // The report screen reads the card under the CardItem class name; it confirms the
            // report itself.
            viewModel.reportLostStolenEvent.observe(viewLifecycleOwner) { item ->
                navigateUnlessCurrent(R.id.report_lost_stolen_fragment, bundleOf(CardItem::class.java.name to item))
            }

            viewModel.errorEvent.observe(viewLifecycleOwner) {
                viewModel.loadCards()
            }
        }
    }

    /**
     * Binds the event to the view lifecycle with spinner show and hide and API error handling. It
     * reads viewLifecycleOwner, so it may only be called while the view exists.
     */
    private fun <T> SingleEvent<T>.observe(l: (T) -> Unit) {
        observe(viewLifecycleOwner, l, ShowSpinnerFunction(requireBaseActivity()), HideSpinnerFunction(requireBaseActivity()), ApiErrorHandler(this@CardsFragment))
    }

}
