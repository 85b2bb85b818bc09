package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.Dependent;

/**
 * Binding of view_dependent_item, one dependent in the profile's list of dependents.
 * DependentAdapter sets the dependent and the row click.
 */
public abstract class DependentItemBinding extends ViewDataBinding {


    protected Dependent mDependent;

    protected DependentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDependent(Dependent dependent);

    public Dependent getDependent() {
        return mDependent;
    }

    public static DependentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_dependent_item, root, attachToRoot, null);
    }
}
