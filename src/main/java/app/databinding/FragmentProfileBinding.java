/*
 * Binding of fragment_profile, the personal information of the member. PersonalInfoFragment
 * fills the dependents and the accounts, the account status row and the buttons itself, and
 * hands the loaded user to the binding, which shows its name, e-mail, phone, mobile number and
 * address. The view model and the resources are stored for the layout; nothing of them is bound.
 * Dirty bits: 0x1 user, 0x2 view model, 0x4 resources, 0x8 full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.ProfileViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

/**
 * Writes only the name and four detail rows, all from the user; the other nine views are exposed
 * for the fragment, and setting the view model or the resources marks bits that no binding reads.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids place the fragment's views in slots 6 to 14; slots 1 to 5 have no entry here and
        // must come from the root's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_status, 6);
        sViewsWithIds.put(R.id.account_validation_button, 7);
        sViewsWithIds.put(R.id.edit_user_button, 8);
        sViewsWithIds.put(R.id.personal_info_action_button, 9);
        sViewsWithIds.put(R.id.enrolled_dependents_section, 10);
        sViewsWithIds.put(R.id.dependent_list_recycler_view, 11);
        sViewsWithIds.put(R.id.profile_add_dependent, 12);
        sViewsWithIds.put(R.id.personal_info_progress, 13);
        sViewsWithIds.put(R.id.external_account_list_recycler_view, 14);
    }

    public final DetailsRow accountStatus;
    public final Button accountValidationButton;
    public final Button editUserButton;
    public final Button personalInfoActionButton;
    public final LinearLayout enrolledDependentsSection;
    public final RecyclerView dependentListRecyclerView;
    public final Button profileAddDependent;
    public final ProgressBar personalInfoProgress;
    public final RecyclerView externalAccountListRecyclerView;
    /**
     * Slots 1 to 5 stay private because only executeBindings writes them: the name text, then the
     * rows for e-mail, phone, mobile and address.
     */
    private final TextView mboundView1;
    private final DetailsRow mboundView2;
    private final DetailsRow mboundView3;
    private final DetailsRow mboundView4;
    private final DetailsRow mboundView5;
    protected ProfileUser mUser;
    protected ProfileViewModel mViewModel;
    protected Resources mResources;
    /**
     * Starts at -1 and becomes 0x8 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBinding(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots, 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each bound view's binding tag is cleared once it is mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (DetailsRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DetailsRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DetailsRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DetailsRow) bindings[5];
        this.mboundView5.setTag(null);
        this.accountStatus = (DetailsRow) bindings[6];
        this.accountValidationButton = (Button) bindings[7];
        this.editUserButton = (Button) bindings[8];
        this.personalInfoActionButton = (Button) bindings[9];
        this.enrolledDependentsSection = (LinearLayout) bindings[10];
        this.dependentListRecyclerView = (RecyclerView) bindings[11];
        this.profileAddDependent = (Button) bindings[12];
        this.personalInfoProgress = (ProgressBar) bindings[13];
        this.externalAccountListRecyclerView = (RecyclerView) bindings[14];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setUser(ProfileUser user) {
        this.mUser = user;
        synchronized (this) {
            // OR keeps other pending bits, such as a full rebind not yet run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks with id 0, the id this setter uses.
        notifyPropertyChanged(0);
        requestRebind();
    }

    public ProfileUser getUser() {
        return mUser;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks 0x2, but executeBindings masks only 0x9, so a new view model changes nothing
            // shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setResources(Resources resources) {
        this.mResources = resources;
        synchronized (this) {
            // 0x4 lies outside the 0x9 mask too, so new resources change nothing shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    public Resources getResources() {
        return mResources;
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
            // 0x8 is the full-rebind bit, covered by the 0x9 mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under one lock, so a setter racing the pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user's getters are read once per pass, so a later change inside the same user object
        // shows only after setUser or invalidateAll.
        ProfileUser user = mUser;
        String name = null;
        String email = null;
        String phone = null;
        String mobile = null;
        String address = null;
        // 0x9 is the user bit 0x1 or the full bit 0x8. A null user skips this block and all five
        // values stay null.
        if ((dirtyFlags & 0x9L) != 0 && user != null) {
            // Blank parts are skipped: first "A", middle " " and last "B" give "A B" with no
            // double space.
            name = join(" ", user.getFirstName(), user.getMiddleInitial(), user.getLastName());
            email = user.getEmail();
            phone = user.getPhone();
            mobile = user.getMobileNumber();
            // City "C", state "S" and zip "Z" give "C, S", then "C, S Z"; with city and state
            // blank the inner join is null and is skipped, leaving just "Z".
            String cityLine = join(" ", join(", ", user.getCity(), user.getState()), user.getZip());
            address = join("\n", user.getAddressLine1(), user.getAddressLine2(), cityLine);
        }
        // Same mask as above, but kept apart so a null user still writes nulls and clears the five
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextView shows null text as empty.
            this.mboundView1.setText(name);
            this.mboundView2.setValue(email);
            this.mboundView3.setValue(phone);
            this.mboundView4.setValue(mobile);
            this.mboundView5.setValue(address);
        }
    }

    /** The non-blank parts joined with the separator, or null when there are none. */
    private static String join(String separator, String... parts) {
        // Parts are trimmed and null or blank ones dropped, with the separator only between kept
        // parts: separator ", " over " x ", "" and "y" gives "x, y".
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(part.trim());
            }
        }
        // Returns null rather than an empty string, so callers such as the city line can skip an
        // all-blank result.
        return text.length() > 0 ? text.toString() : null;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root as well.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
    }
}
