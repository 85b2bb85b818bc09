/*
 * Forwards a clicked Location to the provider-locations view's onLocationClicked callback. The
 * callback is looked up at click time. A null location is rejected, and nothing happens when no
 * callback is set.
 */
package quanotix.ui;

import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLocationClickHandler extends Lambda implements Function1 {
    public final QuanoTixProviderLocationsView view;

    public ProviderLocationClickHandler(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        view = quanoTixProviderLocationsView;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null location fails here, before the view's callback is ever looked up.
        Intrinsics.checkNotNullParameter(location, "it");
        // Read on every invoke, so a callback set on the view later is still used.
        Function1<Location, Unit> onLocationClicked = view.getOnLocationClicked();
        if (onLocationClicked != null) {
            onLocationClicked.invoke(location);
        }
        return Unit.INSTANCE;
    }
}
