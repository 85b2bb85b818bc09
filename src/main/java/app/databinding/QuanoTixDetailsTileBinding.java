package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_details_tile, inflated by QuanoTixProviderDetailsView into itself. No code in the tree reads its views.
 */
public abstract class QuanoTixDetailsTileBinding extends ViewDataBinding {


    protected QuanoTixDetailsTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static QuanoTixDetailsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_details_tile, root, attachToRoot, null);
    }
}
