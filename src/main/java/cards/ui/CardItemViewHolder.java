/*
 * Holds one card row's binding and wires its clicks once, at construction, so later binds in the
 * adapter only change content and visibility. The container click goes to a ClickDispatcher. Each
 * of the four action buttons is bound to one of the view model's live events through
 * bindClickToLiveEvent, with a lambda that first sends an analytics event. CardListAdapter later
 * reads binding and participant when it binds a CardItem to this holder.
 */
package cards.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.databinding.CardItemBinding;
import app.extensions.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import android.view.View;
import app.cards.coroutines.CardItem;
import app.cards.coroutines.LoadDetailsLambda;
import kotlin.jvm.internal.Intrinsics;
import app.login.ContributionDataSource;
import app.cards.coroutines.CardsViewModel;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Read by CardListAdapter.onBindViewHolder, which sets the item and shows or hides the buttons
     * wired here.
     */
    public final CardItemBinding binding;
    public final CardsViewModel viewModel;
    /**
     * Consulted at bind time for the RequestNewCard permission, which decides whether the
     * issue-new button may appear.
     */
    public final ContributionDataSource participant;

    public CardItemViewHolder(final CardItemBinding binding, CardsViewModel cardsViewModel,
            ContributionDataSource participant) {
        super(binding.getRoot());

        // Only the view model and participant are null-checked; the binding is used without a
        // check.
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.binding = binding;
        viewModel = cardsViewModel;
        this.participant = participant;

        // Created once per holder, not for a particular CardItem: a click acts on the item bound at
        // that time. An expanded card is collapsed here; a collapsed one loads its details, and
        // CardsFragment expands it when they arrive.
        binding.cartItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardItem item = binding.getItem();
                if (item == null) {
                    return;
                }
                if (item.isExpanded) {
                    item.isExpanded = false;
                    AppExtensionsKt.show(binding.cardItemDetailsLayout);
                    binding.cardItemSummaryLayout.setVisibility(View.INVISIBLE);
                } else {
                    viewModel.getCardDetails().execute(ViewModelKt.getViewModelScope(viewModel), new LoadDetailsLambda(viewModel, item));
                }
            }
        });

        // Clicks on cardItemIssueNew feed activateEvent. The button-to-event pairings here and
        // below follow the event fields as written, so check the view model before renaming either
        // side.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemIssueNew, cardsViewModel.getActivateEvent(), new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                // The permission view model is looked up from the activity hosting the container
                // on every click, not stored in the holder.
                AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.ISSUE_NEW);
                // The bound item is the value posted to the event, by all four lambdas.
                return itemBinding.getItem();
            }
        });

        // cardItemActivate feeds deactivateEvent and logs ACTIVATE before returning the footer.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemActivate, cardsViewModel.getDeactivateEvent(), new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.ACTIVATE);
                return itemBinding.getItem();
            }
        });

        // cardItemViewPin feeds issueCardEvent and logs VIEW_PIN.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemViewPin, cardsViewModel.getIssueCardEvent(), new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.VIEW_PIN);
                return itemBinding.getItem();
            }
        });

        // cardItemLostStolen feeds reportLostStolenEvent and logs LOST_STOLEN.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemLostStolen, cardsViewModel.getReportLostStolenEvent(), new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.LOST_STOLEN);
                return itemBinding.getItem();
            }
        });
    }
}
