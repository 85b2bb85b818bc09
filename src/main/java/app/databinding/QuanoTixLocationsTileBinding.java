package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_locations_tile, inflated by QuanoTixProviderLocationsView into itself. No code in the tree reads its views.
 */
public abstract class QuanoTixLocationsTileBinding extends ViewDataBinding {


    protected QuanoTixLocationsTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static QuanoTixLocationsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_locations_tile, root, attachToRoot, null);
    }
}
