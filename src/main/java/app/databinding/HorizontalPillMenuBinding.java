package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Binding of view_horizontal_pill_menu: a title, a clear action and the horizontal list of
 * pills. PillMenuView inflates it into itself and sets the title, the clear click and the list's
 * layout manager and adapter.
 */
public abstract class HorizontalPillMenuBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView clearButton;
    public final RecyclerView recyclerView;

    protected HorizontalPillMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView clearButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }

    public static HorizontalPillMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_horizontal_pill_menu, root, attachToRoot, null);
    }
}
