/*
 * Holds the single text view of one pill and inflates that pill's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_horizontal_pill_menu_item, one pill of PillMenuView, which sets its text,
 * background, colour and click.
 */
public abstract class HorizontalPillMenuItemBinding extends ViewDataBinding {

    public final TextView itemView;

    protected HorizontalPillMenuItemBinding(Object bindingComponent, View root, int localFieldCount, TextView itemView) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;
    }

    /**
     * Inflates with no binding component through inflateInternal, and the mapper supplies the
     * concrete subclass; with attachToRoot true, the pill's view is added to root.
     */
    public static HorizontalPillMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_horizontal_pill_menu_item, root, attachToRoot, null);
    }
}
