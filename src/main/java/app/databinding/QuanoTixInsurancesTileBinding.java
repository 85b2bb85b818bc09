package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_insurances_tile, inflated by QuanoTixInsurancesView into itself. No code in the tree reads its views.
 */
public abstract class QuanoTixInsurancesTileBinding extends ViewDataBinding {


    protected QuanoTixInsurancesTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static QuanoTixInsurancesTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_insurances_tile, root, attachToRoot, null);
    }
}
