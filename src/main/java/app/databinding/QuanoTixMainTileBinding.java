package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_main_tile, the main tile of a care provider: its categories and its
 * phone numbers, two lists whose adapters QuanoTixMainTileView sets.
 */
public abstract class QuanoTixMainTileBinding extends ViewDataBinding {

    public final RecyclerView categories;
    public final RecyclerView phones;

    protected QuanoTixMainTileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView categories, RecyclerView phones) {
        super(bindingComponent, root, localFieldCount);
        this.categories = categories;
        this.phones = phones;
    }

    public static QuanoTixMainTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_main_tile, root, attachToRoot, null);
    }
}
