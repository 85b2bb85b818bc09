/*
 * Forwards a clicked phone number to the main tile view's onPhoneClicked callback. Nothing happens
 * when no callback is set.
 */
package quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainTilePhoneClickHandler extends Lambda implements Function1 {
    public final QuanoTixMainTileView view;

    public MainTilePhoneClickHandler(QuanoTixMainTileView quanoTixMainTileView) {
        super(1);
        view = quanoTixMainTileView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The callback is read on every click, so one set on the view after this handler is built
        // is still used.
        Function1<String, Unit> onPhoneClicked = view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
