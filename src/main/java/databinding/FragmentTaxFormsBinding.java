/*
 * Exposes fifteen views of fragment_tax_forms as public final fields, set once by the protected
 * constructor. Callers get an instance from an inflate overload or from bind, then read and write
 * the views themselves, as nothing here binds data.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * The tax forms screen (fragment_tax_forms) as its fragment and its account list callback read it.
 */
public abstract class FragmentTaxFormsBinding extends ViewDataBinding {

    public final Spinner accountSpinner;
    public final LinearLayout taxFormDeliveryPreferenceLayout;
    public final TextView selectedTypeText;
    public final Button deliveryButton;
    public final ImageView reassociationIcon;
    public final Button historyButton;
    public final LinearLayout actionLayout;
    public final Button electronicButton;
    public final Button paperButton;
    public final Button confirmButton;
    public final LinearLayout detailsLayout;
    public final TextView detailsTitle;
    public final Button pdfViewButton;
    public final TextView emptyText;
    /**
     * This class sets no adapter or layout manager on the list; whoever holds the binding supplies
     * them.
     */
    public final RecyclerView syreVoList;

    /**
     * The arguments are positional, and several share a type: six Buttons, three LinearLayouts and
     * three TextViews. Swapping two of the same type still compiles but wires the wrong view to a
     * field.
     */
    protected FragmentTaxFormsBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            Spinner accountSpinner,
            LinearLayout taxFormDeliveryPreferenceLayout,
            TextView selectedTypeText,
            Button deliveryButton,
            ImageView reassociationIcon,
            Button historyButton,
            LinearLayout actionLayout,
            Button electronicButton,
            Button paperButton,
            Button confirmButton,
            LinearLayout detailsLayout,
            TextView detailsTitle,
            Button pdfViewButton,
            TextView emptyText,
            RecyclerView syreVoList) {
        super(bindingComponent, root, localFieldCount);
        this.accountSpinner = accountSpinner;
        this.taxFormDeliveryPreferenceLayout = taxFormDeliveryPreferenceLayout;
        this.selectedTypeText = selectedTypeText;
        this.deliveryButton = deliveryButton;
        this.reassociationIcon = reassociationIcon;
        this.historyButton = historyButton;
        this.actionLayout = actionLayout;
        this.electronicButton = electronicButton;
        this.paperButton = paperButton;
        this.confirmButton = confirmButton;
        this.detailsLayout = detailsLayout;
        this.detailsTitle = detailsTitle;
        this.pdfViewButton = pdfViewButton;
        this.emptyText = emptyText;
        this.syreVoList = syreVoList;
    }

    public static FragmentTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes its layout params from root, and is added to root only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms, root, attachToRoot, null);
    }

    public static FragmentTaxFormsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and stays unattached; the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms, null, false, null);
    }

    public static FragmentTaxFormsBinding bind(View view) {
        // Returns the binding for a view already inflated from fragment_tax_forms.
        return DataBindingUtil.bind(view);
    }
}
