/*
 * Handles the answer to the remove-dependent confirmation. Only result 1 acts. It finds the card
 * item in the view model's dependents list whose card belongs to the fragment's dependent, and
 * launches DeactivateCardCoroutine with it on showDialog. It then launches
 * RemoveDependentCoroutine on navigateBack for the same dependent id, both in the view model's
 * scope.
 */
package app.dependents.ui;

import app.cards.coroutines.CardItem;
import app.coroutines.CoroutineScopeUtils;
import app.dependent.DependentsViewModel;
import app.dependent.DependentsViewModelActionsKt;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DependentCardsLoader extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DependentDetailsFragment fragment;

    public DependentCardsLoader(DependentDetailsFragment dependentDetailsFragment) {
        super(1);
        this.fragment = dependentDetailsFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Any other result returns without side effects.
        if (num.intValue() == 1) {
            DependentDetailsFragment dependentDetailsFragment = this.fragment;
            Dependent dependent = dependentDetailsFragment.dependent;
            if (dependent == null) {
                // Reading dependent before the fragment has set it throws
                // UninitializedPropertyAccessException; the same check guards every later read.
                Intrinsics.throwUninitializedPropertyAccessException("dependent");
                throw null;
            }
            String dependentId = dependent.getDependentId();
            // A null or blank id skips both the card lookup and the removal.
            if (dependentId != null && !StringsKt.isBlank(dependentId)) {
                DependentsViewModel viewModel = this.fragment.getViewModel();
                Dependent dependent2 = this.fragment.dependent;
                if (dependent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String dependentId2 = dependent2.getDependentId();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(dependentId2, "dependentId");
                // Card belonging to the dependent, if any
                Ref.ObjectRef<CardItem> objectRef = new Ref.ObjectRef<>();
                // A null list leaves the card null. Otherwise the first item whose card's
                // dependentId equals the id is used, and an item with a null card compares as null
                // and does not match a non-null id.
                List<CardItem> value = viewModel.dependents.getValue();
                CardItem cardItem = null;
                if (value != null) {
                    Iterator it = value.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        Card card = ((CardItem) next).card;
                        if (Intrinsics.areEqual(card != null ? card.getDependentId() : null, dependentId2)) {
                            cardItem = (CardItem) next;
                            break;
                        }
                    }
                }
                // The found card, or null when the dependent has none, is handed over wrapped in
                // an ObjectRef.
                objectRef.element = cardItem;
                // Launched before the removal coroutine below, with the dependents view model and
                // the possibly null card.
                DependentsViewModelActionsKt.deactivateCard(viewModel, objectRef);
                DependentsViewModel viewModel2 = this.fragment.getViewModel();
                Dependent dependent3 = this.fragment.dependent;
                if (dependent3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String dependentId3 = dependent3.getDependentId();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(dependentId3, "dependentId");
                // The id is read from the fragment's dependent again, and this is the value the
                // removal receives.
                DependentsViewModelActionsKt.removeDependent(viewModel2, dependentId3);
            }
        }
        return Unit.INSTANCE;
    }
}
