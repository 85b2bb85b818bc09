/*
 * Ties the zip code field to the view model in one direction, from view to model. The first
 * binding pass after construction hangs a text watcher on the field, and each edit then runs
 * zipEtListener, which copies the text into the view model's zip value. setViewModel only swaps
 * the object the listener reads; it does not repeat that install. The search button is only
 * exposed as a field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flex.fismobile.R;
import viewmodel.pharmacy.PharmacyViewModel;

/**
 * Binding of pharmacy_search_fragment: the zip code field and the search button. The zip field's
 * text goes into the view model's zip value (the text the search sends); the pharmacy search screen
 * wires the button itself.
 */
public class PharmacySearchFragmentBinding extends ViewDataBinding {

    /**
     * Slot numbers for mapBindings: zip_et lands in slot 1 and search_btn in slot 2, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zip_et, 1);
        sViewsWithIds.put(R.id.search_btn, 2);
    }

    public final EditText zipEt;
    public final Button searchBtn;
    protected Object viewModel;

    /** Writes the zip field's text into viewModel.zip's value, read when the text changes. */
    private final InverseBindingListener zipEtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model, or one that is not a PharmacyViewModel, drops the edit rather
            // than throwing, so text typed before setViewModel is not stored.
            if (viewModel instanceof PharmacyViewModel) {
                ((PharmacyViewModel) viewModel).getZip().getValue().set(zipEt.getText().toString());
            }
        }
    };

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public PharmacySearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PharmacySearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.zipEt = (EditText) bindings[1];
        this.searchBtn = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one executeBindings tests to install the watcher. Bit 0x1 marks a new
            // view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: after construction the flags are 0x2. Calling this before the first pass
            // makes them 0x3, and that pass installs the watcher. Called again later, the flags
            // become 0x1, so the next pass installs nothing and the listener simply reads the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding before the rebind is scheduled.
        notifyPropertyChanged(56);
        requestRebind();
    }

    public Object getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments leave the before-, on- and after-change callbacks empty;
            // only the text-changed listener is kept.
            TextViewBindingAdapter.setTextWatcher(this.zipEt, null, null, null, this.zipEtListener);
        }
    }

    public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot, null);
    }

    public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pharmacy_search_fragment, null, false, null);
    }

    public static PharmacySearchFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
