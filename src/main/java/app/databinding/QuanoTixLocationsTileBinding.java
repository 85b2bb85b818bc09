package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_locations_tile, inflated by QuanoTixProviderLocationsView into itself:
 * the list of the provider's locations, whose adapter the provider details set.
 */
public abstract class QuanoTixLocationsTileBinding extends ViewDataBinding {

    public final RecyclerView locations;

    protected QuanoTixLocationsTileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView locations) {
        super(bindingComponent, root, localFieldCount);
        this.locations = locations;
    }

    public static QuanoTixLocationsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_locations_tile, root, attachToRoot, null);
    }
}
