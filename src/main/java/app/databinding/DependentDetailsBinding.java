/*
 * Base of FragmentDependentDetailsBinding (layout fragment_dependent_details): the views found by id
 * (the account-linking wrapper and its content, the see-more image; fields named after their ids),
 * the issue-card button, and the three variables, whose setters the subclass implements.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.dependent.DependentsViewModel;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

public abstract class DependentDetailsBinding extends ViewDataBinding {

    public final LinearLayout dependentAccountLinkingContent;
    public final LinearLayout dependentAccountLinkingWrapper;
    public final Button issueCardButton;
    public final ImageView optionSeemore;

    public DependentDetails dependentDetails;
    public DependentsViewModel viewModel;
    public Resources resources;

    protected DependentDetailsBinding(Object bindingComponent, View root,
            LinearLayout dependentAccountLinkingContent, LinearLayout dependentAccountLinkingWrapper,
            Button issueCardButton, ImageView optionSeemore) {
        super(bindingComponent, root, 0);
        this.dependentAccountLinkingContent = dependentAccountLinkingContent;
        this.dependentAccountLinkingWrapper = dependentAccountLinkingWrapper;
        this.issueCardButton = issueCardButton;
        this.optionSeemore = optionSeemore;
    }

    public abstract void setDependentDetails(DependentDetails dependentDetails);

    public abstract void setViewModel(DependentsViewModel viewModel);

    public abstract void setResources(Resources resources);

    /** The details shown (the screen's name for the dependentDetails variable). */
    public DependentDetails getDetails() {
        return dependentDetails;
    }

    public void setDetails(DependentDetails details) {
        setDependentDetails(details);
    }

    /** The button that deactivates the card linked to the dependent. */
    public Button getViewButton() {
        return getRoot().findViewById(com.flex.fismobile.R.id.view_button);
    }

    /** The account-linking section and the container of its rows. */
    public LinearLayout getLinkedAccountsView() {
        return dependentAccountLinkingWrapper;
    }

    public LinearLayout getLinkedAccountsContainer() {
        return dependentAccountLinkingContent;
    }
}
