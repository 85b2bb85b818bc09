/*
 * Handles clicks on two controls of the account details screen, with the type given at
 * construction picking the behavior. Type 0 runs a network check and then asks for a No/Yes
 * confirmation about connected cash rewards, passing the answer to a RewardsDialogListener bound
 * to the same fragment. Any other type expands or collapses the section list held in the
 * fragment's binding.
 */
package accounts.details;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BaseActivity;
import app.databinding.SectionBinding;
import app.dialog.AlertDialogFragment;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

import com.flex.fismobile.R;

public final class CashRewardsClickListener implements View.OnClickListener {
    /**
     * 0 selects the rewards dialog; every other value selects the list toggle.
     */
    public final int type;
    public final AccountDetailsFragment fragment;

    public CashRewardsClickListener(AccountDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AccountDetailsFragment accountDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                Context requireContext = accountDetailsFragment.requireContext();
                // Without network, or once the fragment has no host activity, the click is
                // ignored, because the dialog is shown through the hosting activity.
                if (AppExtensionsKt.ensureNetwork(requireContext) && accountDetailsFragment.getActivity() != null) {
                    BaseActivity<?> requireBaseActivity = AppExtensionsKt.requireBaseActivity(accountDetailsFragment);
                    AlertDialogFragment newInstance = AlertDialogFragment.Factory.newInstance(LocalizedStrings.get("connected_cash_rewards_dialog_text"), null, new String[]{LocalizedStrings.get("No"), LocalizedStrings.get("Yes")}, false, false, null, new RewardsDialogListener(accountDetailsFragment), 56);
                    requireBaseActivity.showDialog(newInstance, true);
                    return;
                }
                return;
            default:
                // Toggle the list and point the arrow to match its new state
                SectionBinding sectionBinding = accountDetailsFragment.binding;
                // A null binding skips both the toggle and the arrow update.
                RecyclerView recyclerView = sectionBinding == null ? null : sectionBinding.expandableList;
                if (recyclerView != null) {
                    // Visibility 0 is View.VISIBLE, so a shown list is hidden and an invisible or
                    // gone list is shown.
                    boolean z = recyclerView.getVisibility() == 0;
                    AppExtensionsKt.setVisibleIf(recyclerView, !z);
                }
                SectionBinding sectionBinding2 = accountDetailsFragment.binding;
                if (sectionBinding2 != null) {
                    ImageView imageView = sectionBinding2.expandArrow;
                    if (imageView != null) {
                        RecyclerView recyclerView2 = sectionBinding2.expandableList;
                        // The visibility is read after the toggle, so a list that is now visible
                        // gets the down arrow; a missing list counts as hidden and gets the up
                        // arrow.
                        boolean z2 = recyclerView2 != null && recyclerView2.getVisibility() == 0;
                        imageView.setImageResource(z2 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
