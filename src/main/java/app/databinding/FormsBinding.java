/*
 * Base of FragmentFormsDocumentsBinding (layout fragment_formsdocuments): the container (the root),
 * the empty-list text and the list of form categories (named after its id).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Abstract, so inflate always yields the layout's generated subclass; only these three views are
 * visible through this type.
 */
public abstract class FormsBinding extends ViewDataBinding {

    public final LinearLayout linearLayoutFormsDocumentsContainer;
    public final TextView emptyFormsDocumentsTextView;
    public final RecyclerView formscatagoryList;

    protected FormsBinding(Object bindingComponent, View root, LinearLayout linearLayoutFormsDocumentsContainer,
            TextView emptyFormsDocumentsTextView, RecyclerView formscatagoryList) {
        // No observed fields, so this base registers nothing for change tracking.
        super(bindingComponent, root, 0);
        this.linearLayoutFormsDocumentsContainer = linearLayoutFormsDocumentsContainer;
        this.emptyFormsDocumentsTextView = emptyFormsDocumentsTextView;
        this.formscatagoryList = formscatagoryList;
    }

    /**
     * DataBindingUtil picks the binding class registered for fragment_formsdocuments, and the
     * result types as FormsBinding because that class extends it. With attachToRoot true the
     * layout is added to root at once.
     */
    public static FormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_formsdocuments, root, attachToRoot);
    }
}
