package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import databinding.ViewFindCareLocationsAdapterBinding;

/**
 * The base that ViewQuanoTixLocationsAdapterBinding hands its views to, in its own argument order
 * (root first, binding component last); the views are those of ViewFindCareLocationsAdapterBinding,
 * the class LocationsAdapter uses.
 */
public abstract class AddressBindingBase extends ViewFindCareLocationsAdapterBinding {

    protected AddressBindingBase(View root, TextView addressTv, TextView directionsBtn, RecyclerView phonesRw, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, addressTv, directionsBtn, phonesRw);
    }
}
