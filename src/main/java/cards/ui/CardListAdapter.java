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
import android.content.res.Resources;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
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
import app.measurement.MathUtils;
import permissions.PermissionFlag;
import res.ResourcesCompat;
import content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import errors.IllegalWhenBranch;

import collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import sequences.FilteringSequence;
import sequences.SequencesKt;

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
        binding.f();

        Card card = item.card;

        // Set only for LOST_STOLEN cards. The loop walks every match and ends true if at least one
        // exists. The lost card itself never matches, because the filter accepts only ACTIVE or
        // NEW.
        boolean hasOtherReplacementCard = false;
        if (card.getStatus() == CardStatus.LOST_STOLEN) {
            String name = card.getName();
            FilteringSequence matches = SequencesKt.filter(CollectionsKt.asSequence((Iterable) cardItems), new CardNameMatchFilter(name));
            Iterator<CardItem> it = new FilteringSequence.FilterIterator(matches);
            while (it.hasNext()) {
                it.next();
                hasOtherReplacementCard = true;
            }
        }

        // All four action buttons. Whatever is not in potential is hidden below, so each bind
        // fully resets a recycled row.
        List<Button> alternatives = MathUtils.listOf(new Button[]{binding.cardItemIssueNew, binding.cardItemActivate, binding.cardItemViewPin, binding.cardItemLostStolen});

        CardDetails details = item.cardDetails;
        // Missing details count as not reissuable.
        boolean canReissue = details != null ? details.getCanReissue() : false;
        // Issue-new needs both the RequestNewCard permission and canReissue; for example,
        // permission granted but canReissue false gives false.
        boolean permission = vh.participant.hasPermission(PermissionFlag.RequestNewCard) && canReissue;

        List<Button> potential;
        // Branches go by enum ordinal, so reordering the CardStatus constants changes which
        // buttons appear.
        int status = card.getStatus().ordinal();
        if (status == 0) {
            potential = EmptyList.INSTANCE;
        } else if (status == 1) {
            potential = ArraysKt.toList(new Button[]{binding.cardItemActivate, binding.cardItemViewPin, binding.cardItemLostStolen});
        } else if (status == 2) {
            potential = ArraysKt.toList(new Button[]{binding.cardItemViewPin, binding.cardItemLostStolen});
        } else if (status == 3) {
            potential = ArraysKt.toList(new Button[]{binding.cardItemViewPin, binding.cardItemLostStolen});
        } else if (status == 4) {
            potential = MathUtils.listOfNotNull(binding.cardItemLostStolen);
        } else if (status == 5) {
            // If another live card has the same name, nothing is offered. Otherwise listOfNotNull
            // drops the null, giving issue-new when permission holds and an empty list when it
            // does not.
            potential = hasOtherReplacementCard ? EmptyList.INSTANCE : MathUtils.listOfNotNull(permission ? binding.cardItemIssueNew : null);
        } else {
            if (status != 6 && status != 7 && status != 8) {
                // Any ordinal above 8 reaches here and throws, so a new CardStatus constant needs
                // its own branch.
                throw new IllegalWhenBranch(0);
            }
            potential = EmptyList.INSTANCE;
        }

        // Hide first, then show: minus leaves the buttons not allowed for this status. Example:
        // ordinal 2 hides issue-new and activate, then shows view-pin and lost/stolen.
        for (View view : (Iterable<View>) CollectionsKt.minus((Iterable) alternatives, (Iterable) potential)) {
            AppExtensionsKt.hide(view);
        }
        for (View view : potential) {
            AppExtensionsKt.show(view);
        }

        CardStatus status2 = card.getStatus();
        Intrinsics.checkNotNullParameter(status2, "<this>");
        // The status is mapped through this table to case numbers 1 to 9. Both switches below use
        // the table and group the cases the same way into the active, inactive and lost/stolen
        // drawables, and an unmapped entry throws.
        int[] statusMap = CardStatusColors.WhenMappings.$SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus;
        int i6;
        switch (statusMap[status2.ordinal()]) {
            case 1:
            case 2:
            case 3:
                i6 = R.drawable.card_bg_active;
                break;
            case 4:
            case 5:
            case 7:
            case 8:
                i6 = R.drawable.card_bg_inactive;
                break;
            case 6:
            case 9:
                i6 = R.drawable.card_bg_lost_stolen;
                break;
            default:
                throw new IllegalWhenBranch(0);
        }
        binding.cartItemContainer.setBackgroundResource(i6);

        // Same grouping as the container background, applied to the header so the two stay in
        // step.
        int i7;
        switch (statusMap[status2.ordinal()]) {
            case 1:
            case 2:
            case 3:
                i7 = R.drawable.card_details_title_bg_active;
                break;
            case 4:
            case 5:
            case 7:
            case 8:
                i7 = R.drawable.card_details_title_bg_inactive;
                break;
            case 6:
            case 9:
                i7 = R.drawable.card_details_title_bg_lost_stolen;
                break;
            default:
                throw new IllegalWhenBranch(0);
        }
        binding.cardItemHeader.setBackgroundResource(i7);

        View itemView = vh.itemView;
        Context context = itemView.getContext();
        int statusColorRes = CardStatusColors.getStatusColorRes(status2);
        Handler mainHandler = AppExtensionsKt.mainHandler;
        // Falls back to colour 0 when the item view has no context.
        int statusColor = 0;
        if (context != null) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            ThreadLocal<TypedValue> tempTypedValue = ResourcesCompat.sTempTypedValue;
            statusColor = ResourcesCompat.Api23Impl.getColor(resources, statusColorRes, theme);
        }
        binding.cardItemStatus.setTextColor(statusColor);

        Context iconContext = itemView.getContext();
        int iconColorRes = CardStatusColors.getStatusColorRes(status2);
        Object lock = ContextCompat.sLock;
        // The icon tint uses the same status colour resource as the status text.
        ColorStateList iconTint = ColorStateList.valueOf(ContextCompat.Api23Impl.getColor(iconContext, iconColorRes));
        binding.cardItemIcon.setImageTintList(iconTint);

        // When expanded, the summary layout is shown and the details layout hidden; when
        // collapsed, the reverse. The hidden layout is set INVISIBLE rather than GONE, so it keeps
        // its space.
        Pair<LinearLayout, LinearLayout> visibilities = item.isExpanded ? new Pair<LinearLayout, LinearLayout>(binding.cardItemSummaryLayout, binding.cardItemDetailsLayout) : new Pair<LinearLayout, LinearLayout>(binding.cardItemDetailsLayout, binding.cardItemSummaryLayout);
        AppExtensionsKt.show((View) visibilities.first);
        ((View) visibilities.second).setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        int i2 = CardItemBinding.INIT_MARKER;

        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.h_2.a;

        CardItemBinding inflate = (CardItemBinding) ViewDataBinding.k(from, R.layout.view_card_item, parent, false, null);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");

        // The viewType argument is not used; every row is a CardItemViewHolder sharing this
        // adapter's view model and participant.
        return new CardItemViewHolder(inflate, cardsViewModel, participant);
    }
}
