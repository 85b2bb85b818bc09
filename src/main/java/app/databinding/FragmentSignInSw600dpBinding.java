/*
 * Maps the tagged slots of the sign-in layout into the views and the two included bindings that
 * SignInBindingBase holds, and keeps the footer and app-info includes rebinding along with it. The
 * constructor resolves 21 slots through sIncludes and sViewsWithIds and hands them to the base
 * constructor in its parameter order. It then clears the mapping tags, registers both includes as
 * children and starts a full invalidation. invalidateAll, hasPendingBindings and executeBindings
 * each extend to both includes, so this binding counts as pending while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import app.signin.LoginViewModel;

/**
 * Binding of the sw600dp variant of fragment_sign_in, which the mapper creates for the tag
 * "layout-sw600dp/fragment_sign_in_0". It finds the views under the slots and ids of the default
 * layout (see SignInBinding). No sw600dp layout is written yet, so it writes nothing into the views
 * and keeps the model only for the screen to read back.
 */
public class FragmentSignInSw600dpBinding extends SignInBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the layout_app_info_details include inside the root and binds
        // it in slot 10; setIncludes(1, ...) places the layout_sign_in_footer include inside the
        // view of slot 1 and binds it in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_app_info_details"}, new int[]{10},
                new int[]{R.layout.layout_app_info_details});
        sIncludes.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{9},
                new int[]{R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 11, 17, 19 and 20; the other slots passed to the base
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.sign_in_container, 11);
        sViewsWithIds.put(R.id.forgotUsernameView, 17);
        sViewsWithIds.put(R.id.forgotPasswordView, 19);
        sViewsWithIds.put(R.id.sign_up_button, 20);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignInSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSignInSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LayoutAppInfoDetailsBinding) bindings[10],
                (ImageView) bindings[6],
                (TextView) bindings[19],
                (TextView) bindings[17],
                (Button) bindings[8],
                (EditText) bindings[2],
                (SwitchCompat) bindings[7],
                null,
                (FrameLayout) bindings[3],
                (View) bindings[11],
                (TextView) bindings[5],
                (LayoutSignInFooterBinding) bindings[9],
                (EditText) bindings[4],
                (Button) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // mapBindings leaves a slot null when the layout has no view for it, so slot 1 is checked
        // before its tag is cleared.
        if (bindings[1] != null) {
            ((View) bindings[1]).setTag(null);
        }
        userIdEditText.setTag(null);
        deviceInfoContainer.setTag(null);
        passwordEditText.setTag(null);
        signInErrorView.setTag(null);
        appInfoProgress.setTag(null);
        rememberMeCheckbox.setTag(null);
        handleSignIn.setTag(null);
        // Each include becomes a child of this binding, so a rebind it requests is routed through
        // this binding's cycle.
        setContainedBinding(appInfoDetailsBinding);
        setContainedBinding(signInFooterBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(LoginViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under field id 89 to property-change callbacks registered on
        // this binding, before the rebind is scheduled.
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation cascades to both includes so they rebind together with this layout.
        signInFooterBinding.invalidateAll();
        appInfoDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return signInFooterBinding.hasPendingBindings() || appInfoDetailsBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(signInFooterBinding);
        executeBindingsOn(appInfoDetailsBinding);
    }
}
