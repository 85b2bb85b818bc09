package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of layout_account_contributions_sections, which the mapper creates for the tag
 * "layout-sw600dp/layout_account_contributions_sections_0". The variant holds the same views under the same ids and tags as the
 * default layout, so the default binding maps it; as its subclass this is still a LayoutAccountContributionsSectionsBinding for
 * the code that reads it.
 */
public class LayoutAccountContributionsSectionsSw600dpBinding extends LayoutAccountContributionsSectionsBinding {

    public LayoutAccountContributionsSectionsSw600dpBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
