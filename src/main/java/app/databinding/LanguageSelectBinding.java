/*
 * Holds the three views of the language selector row (the container, the flag icon and the
 * language view) as passed in by a subclass; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserLanguageView;

public abstract class LanguageSelectBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ImageView flagIcon;
    public final UserLanguageView languageView;

    public LanguageSelectBinding(Object bindingComponent, View root,
            LinearLayout containerLayout,
            ImageView flagIcon,
            UserLanguageView languageView) {
        super(bindingComponent, root, 0);
        // Subclasses supply views already located in the layout, and these final fields are never
        // reassigned.
        this.containerLayout = containerLayout;
        this.flagIcon = flagIcon;
        this.languageView = languageView;
    }

}
