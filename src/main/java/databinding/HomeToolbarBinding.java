package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

/**
 * The home screen toolbar (layout_home_toolbar_with_greeting) as the home screen reads it: the
 * user alerts count badge, and home's own menu, language and profile buttons.
 */
public abstract class HomeToolbarBinding extends ViewDataBinding {

    public final UserAlertsCountView alertsCount;

    public final ImageView menuButton;

    public final ImageView languageButton;

    public final ImageView profileButton;

    protected HomeToolbarBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            UserAlertsCountView alertsCount,
            ImageView menuButton,
            ImageView languageButton,
            ImageView profileButton) {
        super(bindingComponent, root, localFieldCount);
        this.alertsCount = alertsCount;
        this.menuButton = menuButton;
        this.languageButton = languageButton;
        this.profileButton = profileButton;
    }
}
