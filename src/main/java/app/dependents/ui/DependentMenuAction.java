/*
 * Runs the choice from a dependent's action menu in DependentDetailsFragment. Choice 0 records an
 * edit analytics event and navigates to the edit screen, passing the stored DependentDetails in a
 * bundle under the key dependent. Choice 1 shows a delete confirmation dialog that names the
 * dependent, and its answer goes to DependentCardsLoader. Other values do nothing.
 */
package app.dependents.ui;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.bundles.BundleBuilder;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;
import app.measurement.AppUtils;
import app.navigation.NavigationUtils;
import app.text.TextJoiner;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.flex.fismobile.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DependentMenuAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DependentDetailsFragment fragment;
    public final DependentDetails details;

    public DependentMenuAction(DependentDetailsFragment dependentDetailsFragment, DependentDetails dependentDetails) {
        super(1);
        this.fragment = dependentDetailsFragment;
        this.details = dependentDetails;
    }

    @Override
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        DependentDetailsFragment dependentDetailsFragment = this.fragment;
        // Any value other than 0 and 1 falls through to return without action.
        if (intValue != 0) {
            if (intValue == 1) {
                Object[] objArr = new Object[1];
                Dependent dependent = dependentDetailsFragment.dependent;
                if (dependent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String firstName = dependent.getFirstName();
                Dependent dependent2 = dependentDetailsFragment.dependent;
                if (dependent2 != null) {
                    // The display name is the first name, a space and the last name joined by
                    // TextJoiner, filled in as the confirmation text's only format argument.
                    objArr[0] = TextJoiner.join(firstName, " ", dependent2.getLastName());
                    String string = dependentDetailsFragment.getString(R.string.remove_dependent_confirmation, objArr);
                    String string2 = dependentDetailsFragment.getString(R.string.remove_dependent_title);
                    // Button labels come from the LocalizedStrings keys cancel and delete, in that
                    // order.
                    String[] strArr = {LocalizedStrings.getLanguageString("cancel"), LocalizedStrings.getLanguageString("delete")};
                    DependentCardsLoader dependentCardsLoader = new DependentCardsLoader(dependentDetailsFragment);
                    // The answer is delivered to DependentCardsLoader, which acts only on result
                    // 1.
                    AppUtils.showButtonsDialog(dependentDetailsFragment, string, string2, strArr, false, dependentCardsLoader, 24);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
            }
        } else {
            // The event is sent before navigating, using the hosting activity's permission view
            // model; requireBaseActivity is resolved separately for each call.
            AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(dependentDetailsFragment).getPermissionViewModel(), AnalyticsEvents.EDIT_DEPENDENT);
            NavigationUtils.navigate(AppExtensionsKt.requireBaseActivity(dependentDetailsFragment), R.id.action_edit_dependent_fragment,
                    BundleBuilder.bundleOf(new Pair<>("dependent", this.details)), null, 12);
        }
        return Unit.INSTANCE;
    }
}
