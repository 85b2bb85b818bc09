/*
 * Holds the edit state for one dependent's conditions: an account flag and an observable set of
 * vendor conditions, from which canSave is derived. skipChecks lets canSave pass whatever was
 * chosen. updateConditions starts the server update in the view model's scope through
 * coroutineRunner. valid and events are single-shot event channels made in the constructor for the
 * screen to observe.
 */
package app.funding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.coroutines.CoroutineScopeUtils;
import app.extensions.SingleLiveEvent;
import app.provider.BalanceRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;
import app.viewmodel.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import funding.UpdateConditionsCoroutine;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DependentConditionsViewModel extends BaseViewModel {
    public final BalanceRepository conditionsProvider;
    public final String name;
    public final ObservableField<Set<VendorCondition>> vendorConditionsField;
    public final ObservableBoolean accountFlag;
    public final Dependent dependent;
    public final ReadyFlag canSave;
    public final SingleEvent<Object> valid;
    public final SingleLiveEvent<Object> events;
    public final boolean skipChecks;
    /**
     * The conditions update (UpdateConditionsCoroutine): the list of every person's conditions as
     * the server holds it after the change.
     */
    public final UserAwareLoadableRequest<List<? extends DependentCondition>> coroutineRunner;

    /**
     * Save is allowed when checks are skipped, when the account flag is set, or when at least one
     * vendor condition is chosen.
     */
    public final class ReadyFlag extends ObservableBoolean {
        ReadyFlag(Observable[] observableArr) {
            super(observableArr);
        }

        /**
         * Returns false in only one case: checks apply, the account flag is off, and the vendor
         * condition set is null or empty. For example, an empty set with the flag off gives false,
         * and the same set with the flag on gives true.
         */
        @Override
        public boolean get() {
            boolean z10;
            DependentConditionsViewModel dependentConditionsViewModel = DependentConditionsViewModel.this;
            if (!dependentConditionsViewModel.skipChecks) {
                if (!dependentConditionsViewModel.accountFlag.get()) {
                    Collection vendorConditions = (Collection) dependentConditionsViewModel.vendorConditionsField
                            .get();
                    if (vendorConditions != null && !vendorConditions.isEmpty()) {
                        z10 = false;
                    } else {
                        z10 = true;
                    }
                    if (z10) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
    }

    public DependentConditionsViewModel(
            BalanceRepository conditionsProvider,
            Dependent dependent,
            String name,
            boolean skipChecks
    ) {
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        this.conditionsProvider = conditionsProvider;
        this.dependent = dependent;
        this.name = name;
        this.skipChecks = skipChecks;
        this.valid = createEvent();
        this.events = new SingleLiveEvent();
        this.accountFlag = new ObservableBoolean();
        this.vendorConditionsField = new ObservableField();
        // Built after both sources exist and given them as dependencies, so canSave signals a
        // change whenever either source changes.
        ReadyFlag canSave = new ReadyFlag(new Observable[]{this.accountFlag, this.vendorConditionsField});
        this.canSave = canSave;
        // Created last, after everything it reports to is in place.
        this.coroutineRunner = createUserAwareRequest();
    }

    /**
     * Stores vendorConditions as the conditions of this view model's dependent: dependentConditions
     * (everyone's conditions as last loaded) with this dependent's entry replaced goes to the
     * server. The outcome arrives in coroutineRunner.
     */
    public final void updateConditions(List<DependentCondition> dependentConditions, List<VendorCondition> vendorConditions) {
        this.coroutineRunner.launch(CoroutineScopeUtils.viewModelScope(this), new UpdateConditionsCoroutine(this, dependentConditions, vendorConditions));
    }

}
