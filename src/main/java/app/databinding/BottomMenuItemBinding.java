package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_bottom_menu_item, one entry of the bottom menu: an icon over a title.
 * BottomMenuItemView inflates it into itself and sets both views.
 */
public abstract class BottomMenuItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    protected BottomMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public static BottomMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_bottom_menu_item, root, attachToRoot, null);
    }
}
