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
import analytics.AnalyticsTracker;
import app.databinding.CardItemBinding;
import app.extensions.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.click.ClickDispatcher;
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
        super(binding.k);

        // Only the view model and participant are null-checked; the binding is used without a
        // check.
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.binding = binding;
        viewModel = cardsViewModel;
        this.participant = participant;

        // Created once per holder from the holder itself and the binding, not from a particular
        // CardItem.
        ClickDispatcher clickListener = new ClickDispatcher(this, 4, binding);
        binding.cartItemContainer.setOnClickListener(clickListener);

        // Clicks on cardItemIssueNew feed activateEvent. The button-to-event pairings here and
        // below follow the event fields as written, so check the view model before renaming either
        // side.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemIssueNew, cardsViewModel.activateEvent, new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                // The permission view model is looked up from the activity hosting the container
                // on every click, not stored in the holder.
                AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.ISSUE_NEW);
                // The footer view is the value returned to bindClickToLiveEvent, and all four
                // lambdas return this same view.
                return itemBinding.cardItemFooter;
            }
        });

        // cardItemActivate feeds deactivateEvent and logs ACTIVATE before returning the footer.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemActivate, cardsViewModel.deactivateEvent, new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.ACTIVATE);
                return itemBinding.cardItemFooter;
            }
        });

        // cardItemViewPin feeds issueCardEvent and logs VIEW_PIN.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemViewPin, cardsViewModel.issueCardEvent, new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.VIEW_PIN);
                return itemBinding.cardItemFooter;
            }
        });

        // cardItemLostStolen feeds reportLostStolenEvent and logs LOST_STOLEN.
        AppExtensionsKt.bindClickToLiveEvent(binding.cardItemLostStolen, cardsViewModel.reportLostStolenEvent, new Function0() {
            @Override
            public final Object invoke() {
                CardItemBinding itemBinding = binding;
                CardView view = itemBinding.cartItemContainer;
                Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
                AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getPermissionViewModel(), AnalyticsEvents.LOST_STOLEN);
                return itemBinding.cardItemFooter;
            }
        });
    }
}
