/*
 * Handles the result of a dialog shown from DependentDetailsFragment. Any nonzero result reloads
 * the dependent with the stored id by launching LoadDependentCoroutine on the view model's
 * loadDependent, in the view model's scope. Zero does nothing.
 */
package app.dependents.ui;

import app.coroutines.CoroutineScopeUtils;
import app.dependent.DependentsViewModel;
import app.dependent.LoadDependentCoroutine;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DependentDeleteCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final String dependentId;
    public final DependentDetailsFragment fragment;

    public DependentDeleteCallback(DependentDetailsFragment dependentDetailsFragment, String str) {
        super(1);
        this.fragment = dependentDetailsFragment;
        this.dependentId = str;
    }

    @Override
    public final Unit invoke(Integer num) {
        if (num.intValue() != 0) {
            int i = DependentDetailsFragment.DEFAULT_FLAGS;
            DependentsViewModel viewModel = this.fragment.getViewModel();
            String str = this.dependentId;
            // A null dependentId throws here, so the reload is never launched without an id.
            Intrinsics.checkNotNullExpressionValue(str, "dependentId");
            viewModel.loadDependent.launch(CoroutineScopeUtils.viewModelScope(viewModel), new LoadDependentCoroutine(viewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
