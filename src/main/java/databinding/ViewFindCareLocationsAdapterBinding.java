package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_locations_adapter, one location of a care provider: its address, a
 * directions action and the list of its phone numbers. LocationsAdapter fills all three.
 */
public abstract class ViewFindCareLocationsAdapterBinding extends ViewDataBinding {

    public final TextView addressTv;
    public final TextView directionsBtn;
    public final RecyclerView phonesRw;

    protected ViewFindCareLocationsAdapterBinding(Object bindingComponent, View root, int localFieldCount, TextView addressTv, TextView directionsBtn, RecyclerView phonesRw) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.directionsBtn = directionsBtn;
        this.phonesRw = phonesRw;
    }

    public static ViewFindCareLocationsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_find_care_locations_adapter, root, attachToRoot, null);
    }
}
