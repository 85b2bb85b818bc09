/*
 * Binding of fragment_provider_details, one provider or pharmacy picked in the search results.
 * ProviderDetailsFragment fills its texts and tiles and sets its button itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

/**
 * Keeps six views found by id (title, name, price, the two tiles and the home button) and holds no
 * data, so its rebind only clears flags.
 */
public class FragmentProviderDetailsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map views to slots 1 to 6; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.main_tile, 4);
        sViewsWithIds.put(R.id.locations_tile, 5);
        sViewsWithIds.put(R.id.home_button, 6);
    }

    public final TextView title;
    public final TextView name;
    public final TextView price;
    public final QuanoTixMainTileView mainTile;
    public final QuanoTixProviderLocationsView locationsTile;
    public final Button homeButton;
    /**
     * Starts at -1 and becomes 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProviderDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.name = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.mainTile = (QuanoTixMainTileView) bindings[4];
        this.locationsTile = (QuanoTixProviderLocationsView) bindings[5];
        this.homeButton = (Button) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending bit until the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One full-rebind bit, since no variable can be dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base, so no observable change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    public static FragmentProviderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root as well.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, root, attachToRoot);
    }
}
