/*
 * Base of DependentEditorBinding (layout fragment_edit_dependent): the inputs and rows of the
 * dependent's phone and addresses, the save and back buttons, the scroll view and the wrappers and state
 * pickers found by id (named after their ids), and the view model, whose setter the subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.DependentEditViewModel;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Holds views only, with no flags and no executeBindings of its own. Everything the layout binds
 * happens in the subclass, and this class fixes the field types and names that callers use.
 */
public abstract class EditDependentFragmentBinding extends ViewDataBinding {

    public final EditText addressLine1;
    public final EditText addressLine2;
    public final LinearLayout addressWrapper;
    /**
     * Typed as a plain View, unlike saveButton, so only View methods are available on it without a
     * cast.
     */
    public final View backButton;
    public final Button saveButton;
    public final EditText city;
    public final EditProfileInputRow cityRow;
    public final AutoSizeFontEditText phone;
    public final HorizontalLabeledContainerView phoneContainer;
    public final ScrollView scrollView;
    public final EditText shippingAddressLine1;
    public final EditText shippingAddressLine2;
    public final LinearLayout shippingAddressWrapper;
    public final EditText shippingCity;
    public final EditProfileInputRow shippingCityRow;
    /**
     * The state pickers are ArrowedContainerViews, not EditTexts, and they have no matching row
     * field. The two address blocks therefore do not line up field for field with city and zip.
     */
    public final ArrowedContainerView shippingState;
    public final EditText shippingZip;
    public final EditProfileInputRow shippingZipRow;
    public final ArrowedContainerView state;
    public final EditText zip;
    public final EditProfileInputRow zipRow;

    /**
     * Public and mutable. A direct write here bypasses setViewModel, so nothing in this class
     * schedules a rebind for it.
     */
    public DependentEditViewModel viewModel;

    /**
     * backButton comes last among the parameters, while saveButton sits where it appears among the
     * fields. Since many parameters share a type (EditText, EditProfileInputRow), a subclass
     * passing them out of order still compiles.
     */
    protected EditDependentFragmentBinding(Object bindingComponent, View root, EditText addressLine1,
            EditText addressLine2, LinearLayout addressWrapper, Button saveButton, EditText city,
            EditProfileInputRow cityRow, AutoSizeFontEditText phone, HorizontalLabeledContainerView phoneContainer,
            ScrollView scrollView, EditText shippingAddressLine1, EditText shippingAddressLine2,
            LinearLayout shippingAddressWrapper, EditText shippingCity, EditProfileInputRow shippingCityRow,
            ArrowedContainerView shippingState, EditText shippingZip, EditProfileInputRow shippingZipRow,
            ArrowedContainerView state, EditText zip, EditProfileInputRow zipRow, View backButton) {
        // The observed fields of the view model's form and error states.
        super(bindingComponent, root, 20);
        // Each argument goes to the field of the same name with no null check, so a view missing
        // from a layout leaves its field null.
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressWrapper = addressWrapper;
        this.saveButton = saveButton;
        this.city = city;
        this.cityRow = cityRow;
        this.phone = phone;
        this.phoneContainer = phoneContainer;
        this.scrollView = scrollView;
        this.shippingAddressLine1 = shippingAddressLine1;
        this.shippingAddressLine2 = shippingAddressLine2;
        this.shippingAddressWrapper = shippingAddressWrapper;
        this.shippingCity = shippingCity;
        this.shippingCityRow = shippingCityRow;
        this.shippingState = shippingState;
        this.shippingZip = shippingZip;
        this.shippingZipRow = shippingZipRow;
        this.state = state;
        this.zip = zip;
        this.zipRow = zipRow;
        this.backButton = backButton;
    }

    /**
     * Abstract: storing the model and registering its observed fields, within the 20 local field
     * slots reserved above, is left to the subclass.
     */
    public abstract void setViewModel(DependentEditViewModel viewModel);

    /**
     * Returns whatever binding DataBindingUtil creates for fragment_edit_dependent, typed as this
     * base, so callers can hold it without naming the subclass.
     */
    public static EditDependentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent, root, attachToRoot);
    }
}
