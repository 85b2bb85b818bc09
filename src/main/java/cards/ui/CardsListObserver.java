/*
 * Observer for the cards screen whose kind selects its job. Kind 0 receives the new card list and
 * pushes it into the CardListAdapter. Any other kind receives one CardItem and opens the
 * lost/stolen report for it. Both paths act on the fragment given at construction.
 */
package cards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.flex.fismobile.R;

import app.cards.coroutines.CardItem;
import app.extensions.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.List;

import app.databinding.FragmentCardsBinding;

import ui.accountactivity.AccountActivityDiffCallback;

import app.bundles.BundleBuilder;

public final class CardsListObserver implements Observer {

    public final CardsFragment fragment;
    /**
     * 0 selects list handling; every other value selects navigation.
     */
    public final int kind;

    public CardsListObserver(CardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        CardsFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // Hands the new card list to the adapter and toggles the empty-state text
                List viewModels = (List) o;
                int i = CardsFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCardsBinding binding = fragment.binding;
                RecyclerView cardsList;
                RecyclerView.Adapter adapter;
                // The fragment's binding can be null, or the list may hold another adapter type.
                // In either case the update is dropped and nothing is shown or hidden.
                if (binding != null && (cardsList = binding.cardsList) != null) {
                    adapter = cardsList.getAdapter();
                } else {
                    adapter = null;
                }
                if (adapter instanceof CardListAdapter) {
                    CardListAdapter cardListAdapter = (CardListAdapter) adapter;
                    Intrinsics.checkNotNullExpressionValue(viewModels, "viewModels");
                    // The old reference is kept for the diff before the new list is swapped in.
                    // The swap happens before dispatchUpdatesTo, so any rebinding it triggers
                    // reads the new items.
                    List<CardItem> oldCards = cardListAdapter.cardItems;
                    cardListAdapter.cardItems = viewModels;
                    DiffUtil.calculateDiff(new AccountActivityDiffCallback(oldCards, viewModels, 1)).dispatchUpdatesTo(cardListAdapter);
                    boolean empty = viewModels.isEmpty();
                    FragmentCardsBinding listBinding = fragment.binding;
                    Intrinsics.checkNotNull(listBinding);
                    RecyclerView list = listBinding.cardsList;
                    Intrinsics.checkNotNullExpressionValue(list, "binding!!.cardsList");
                    FragmentCardsBinding textBinding = fragment.binding;
                    Intrinsics.checkNotNull(textBinding);
                    TextView emptyText = textBinding.cardsEmptyText;
                    Intrinsics.checkNotNullExpressionValue(emptyText, "binding!!.cardsEmptyText");
                    // An empty list shows the empty text and hides the list; otherwise the list is
                    // shown and the text hidden.
                    Pair<View, View> pair = empty ? new Pair<View, View>(emptyText, list) : new Pair<View, View>(list, emptyText);
                    AppExtensionsKt.show(pair.first);
                    AppExtensionsKt.hide(pair.second);
                }
                return;
            }

            default: {
                // Opens the lost/stolen report for the selected card
                Pair[] pairs = new Pair[1];
                CardItem cardItem = (CardItem) o;
                int i = CardsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The bundle key is the CardItem class name, so the report screen must read the
                // item under that same key.
                String key = CardItem.class.getName();
                pairs[0] = new Pair<>(key, cardItem);
                AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.report_lost_stolen_fragment, BundleBuilder.bundleOf(pairs), true);
                return;
            }
        }
    }
}
