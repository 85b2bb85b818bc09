package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flex.fismobile.R;

import app.profile.ProfileViewModel;

/**
 * The direct-deposit opportunity's gate (fragment_opportunity_account) as OpportunityAccountFragment
 * uses it: the root and the profile view model it is given. The layout shows nothing of its own.
 */
public class OpportunityAccountFragmentBinding {

    public final View root;

    public ProfileViewModel viewModel;

    private OpportunityAccountFragmentBinding(View root) {
        this.root = root;
    }

    /** Inflated for the container without attaching to it (the fragment returns the root). */
    public static OpportunityAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new OpportunityAccountFragmentBinding(inflater.inflate(R.layout.fragment_opportunity_account, container, false));
    }
}
