/*
 * Base of FragmentHsaContributionsAccountFormBinding (layout fragment_hsa_contributions_account_form):
 * the labeled inputs of the bank account form, the header and type texts, the scrolling content and
 * the custodian container, and the two variables, whose setters the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.profile.ContributionDetailViewModel;
import app.profile.ui.AccountActionListener;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Declares the views and the two variables of the account form. The subclass maps the layout,
 * passes the views in and implements both variable setters.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final EditText accountNumberEdit;
    public final HorizontalLabeledContainerView accountNumberContainer;
    public final TextView accountTypeLabel;
    public final EditText bankNameEdit;
    public final HorizontalLabeledContainerView bankNameContainer;
    public final EditText routingNumberEdit;
    public final HorizontalLabeledContainerView routingNumberContainer;
    public final NestedScrollView content;
    public final TextView accountHeaderText;
    public final HorizontalLabeledContainerView custodianContainer;
    public final EditText accountHolderEdit;
    public final HorizontalLabeledContainerView accountHolderContainer;

    /**
     * Public and writable, but nothing here rebinds when they change. The abstract setters are the
     * way in; assigning these fields directly skips whatever the subclass's setter does.
     */
    public AccountActionListener presenter;
    public ContributionDetailViewModel viewModel;

    /**
     * The subclass supplies the views in exactly this parameter order. Several neighbouring
     * parameters share a type (EditText, HorizontalLabeledContainerView), so swapped arguments
     * still compile and put the wrong view in a field.
     */
    protected FormBindingBase(Object bindingComponent, View root, EditText accountNumberEdit,
            HorizontalLabeledContainerView accountNumberContainer, TextView accountTypeLabel, EditText bankNameEdit,
            HorizontalLabeledContainerView bankNameContainer, EditText routingNumberEdit,
            HorizontalLabeledContainerView routingNumberContainer, NestedScrollView content,
            TextView accountHeaderText, HorizontalLabeledContainerView custodianContainer,
            EditText accountHolderEdit, HorizontalLabeledContainerView accountHolderContainer) {
        // The observed fields of the view model's form state.
        super(bindingComponent, root, 16);
        // Only stores the views. No listener or text is set here, so the subclass's bindings own
        // all content.
        this.accountNumberEdit = accountNumberEdit;
        this.accountNumberContainer = accountNumberContainer;
        this.accountTypeLabel = accountTypeLabel;
        this.bankNameEdit = bankNameEdit;
        this.bankNameContainer = bankNameContainer;
        this.routingNumberEdit = routingNumberEdit;
        this.routingNumberContainer = routingNumberContainer;
        this.content = content;
        this.accountHeaderText = accountHeaderText;
        this.custodianContainer = custodianContainer;
        this.accountHolderEdit = accountHolderEdit;
        this.accountHolderContainer = accountHolderContainer;
    }

    public abstract void setPresenter(AccountActionListener presenter);

    /**
     * Both setters are abstract, so the class cannot be created on its own; only the subclass
     * decides how a new presenter or view model reaches the views.
     */
    public abstract void setViewModel(ContributionDetailViewModel viewModel);
}
