/*
 * Forwards a clicked phone string to the provider-locations view's onPhoneClicked callback, looked
 * up at click time. Unlike the location handler, it does not check for null, so a null string is
 * passed through.
 */
package quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderPhoneClickHandler extends Lambda implements Function1 {
    public final QuanoTixProviderLocationsView view;

    public ProviderPhoneClickHandler(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        view = quanoTixProviderLocationsView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Function1<String, Unit> onPhoneClicked = view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
