/*
 * Shows the list of CardItem rows and decides, per card status, which action buttons, backgrounds
 * and colours each row gets. CardsListObserver replaces cardItems as a whole and diffs the old
 * list against the new one. onBindViewHolder reads both the bound item and the full list, because
 * a lost or stolen card looks for another card with its name. Holders are created with the
 * adapter's view model and participant, and every bind resets all four buttons so a recycled row
 * keeps no stale visibility.
 */
package cards.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.flex.fismobile.R;

import cardstatus.CardStatusColors;

import app.cards.coroutines.CardItem;
import app.cards.coroutines.CardsViewModel;
import app.databinding.CardItemBinding;
import app.extensions.AppExtensionsKt;
import app.login.ContributionDataSource;
import features.FeatureFlag;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {

    public final CardsViewModel cardsViewModel;
    public final ContributionDataSource participant;

    /**
     * Starts empty, so getItemCount returns 0 before the first update. Assign a new list rather
     * than mutating this one, because the observer diffs the previous reference against the new
     * one.
     */
    public List<CardItem> cardItems;

    public CardListAdapter(CardsViewModel cardsViewModel, ContributionDataSource participant) {
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.cardsViewModel = cardsViewModel;
        this.participant = participant;

        cardItems = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return cardItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItemViewHolder vh = (CardItemViewHolder) holder;
        CardItem item = this.cardItems.get(position);
        // The whole list is needed, not just the bound item, for the replacement-card search
        // below.
        List<CardItem> cardItems = this.cardItems;

        Intrinsics.checkNotNullParameter(item, "vm");
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");

        CardItemBinding binding = vh.binding;
        binding.setItem(item);
        binding.executePendingBindings();

        Card card = item.card;

        // Set only for LOST_STOLEN cards. The loop walks every match and ends true if at least one
        // exists. The lost card itself never matches, because the filter accepts only ACTIVE or
        // NEW.
        boolean hasOtherReplacementCard = false;
        if (card.getStatus() == CardStatus.LOST_STOLEN) {
            String name = card.getName();
            Sequence<CardItem> matches = SequencesKt.filter(CollectionsKt.asSequence(cardItems), new CardNameMatchFilter(name));
            Iterator<CardItem> it = matches.iterator();
            while (it.hasNext()) {
                it.next();
                hasOtherReplacementCard = true;
            }
        }

        // All four action buttons. Whatever is not in potential is hidden below, so each bind
        // fully resets a recycled row.
        List<Button> alternatives = CollectionsKt.listOf(new Button[]{binding.cardItemIssueNew, binding.cardItemActivate, binding.cardItemViewPin, binding.cardItemLostStolen});

        CardDetails details = item.cardDetails;
        // Missing details count as not reissuable.
        boolean canReissue = details != null ? details.getCanReissue() : false;
        // Issue-new needs both the RequestNewCard permission and canReissue; for example,
        // permission granted but canReissue false gives false.
        boolean permission = vh.participant.isEnabled(FeatureFlag.RequestNewCard) && canReissue;

        List<Button> potential;
        // CardStatus names the four statuses the card service knows: a new card can be activated,
        // an active one shows its PIN, and both can be reported lost or stolen.
        switch (card.getStatus()) {
            case NEW:
                potential = ArraysKt.toList(new Button[]{binding.cardItemActivate, binding.cardItemViewPin, binding.cardItemLostStolen});
                break;
            case ACTIVE:
                potential = ArraysKt.toList(new Button[]{binding.cardItemViewPin, binding.cardItemLostStolen});
                break;
            case LOST_STOLEN:
                // If another live card has the same name, nothing is offered. Otherwise
                // listOfNotNull drops the null, giving issue-new when permission holds and an
                // empty list when it does not.
                potential = hasOtherReplacementCard ? EmptyList.INSTANCE : CollectionsKt.listOfNotNull(permission ? binding.cardItemIssueNew : null);
                break;
            default:
                potential = EmptyList.INSTANCE;
                break;
        }

        // Hide first, then show: minus leaves the buttons not allowed for this status. Example:
        // ACTIVE hides issue-new and activate, then shows view-pin and lost/stolen.
        for (View view : (Iterable<View>) CollectionsKt.minus((Iterable) alternatives, (Iterable) potential)) {
            AppExtensionsKt.hide(view);
        }
        for (View view : potential) {
            AppExtensionsKt.show(view);
        }

        CardStatus status2 = card.getStatus();
        Intrinsics.checkNotNullParameter(status2, "<this>");
        // The container and the header take the active, inactive or lost/stolen drawables of the
        // status group.
        binding.cartItemContainer.setBackgroundResource(CardStatusColors.getBackgroundRes(status2));
        binding.cardItemHeader.setBackgroundResource(CardStatusColors.getHeaderBackgroundRes(status2));

        View itemView = vh.itemView;
        Context context = itemView.getContext();
        int statusColorRes = CardStatusColors.getStatusColorRes(status2);
        // Falls back to colour 0 when the item view has no context.
        int statusColor = 0;
        if (context != null) {
            statusColor = ContextCompat.getColor(context, statusColorRes);
        }
        binding.cardItemStatus.setTextColor(statusColor);

        Context iconContext = itemView.getContext();
        int iconColorRes = CardStatusColors.getStatusColorRes(status2);
        // The icon tint uses the same status colour resource as the status text.
        ColorStateList iconTint = ColorStateList.valueOf(ContextCompat.getColor(iconContext, iconColorRes));
        binding.cardItemIcon.setImageTintList(iconTint);

        // When expanded, the summary layout is shown and the details layout hidden; when
        // collapsed, the reverse. The hidden layout is set INVISIBLE rather than GONE, so it keeps
        // its space.
        Pair<LinearLayout, LinearLayout> visibilities = item.isExpanded ? new Pair<LinearLayout, LinearLayout>(binding.cardItemSummaryLayout, binding.cardItemDetailsLayout) : new Pair<LinearLayout, LinearLayout>(binding.cardItemDetailsLayout, binding.cardItemSummaryLayout);
        AppExtensionsKt.show((View) visibilities.getFirst());
        ((View) visibilities.getSecond()).setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        CardItemBinding inflate = DataBindingUtil.inflate(from, R.layout.view_card_item, parent, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");

        // The viewType argument is not used; every row is a CardItemViewHolder sharing this
        // adapter's view model and participant.
        return new CardItemViewHolder(inflate, cardsViewModel, participant);
    }
}
