/*
 * Binding of fragment_forgot_username. The submit click (ClickDispatcher) reads the e-mail input
 * and the editor action (EditorActionHandler) clicks the submit button; the sign-in footer links
 * (signInButtons, the layout_sign_in_footer include) get ForgotUsernameClickListener and
 * ForgotUsernameLinkListener. Nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentForgotUsernameBinding extends ViewDataBinding {

    /**
     * Describes the layout_sign_in_footer include so mapBindings builds its binding as part of
     * this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the size of the bindings array: root, two mapped ids and the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0 (the root) and its binding goes into slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{3}, new int[]{R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    public final EditText emailInput;
    public final Button submitButton;
    public final LayoutSignInFooterBinding signInButtons;
    /**
     * Starts at -1 (all bits dirty); the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotUsernameBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentForgotUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emailInput = (EditText) bindings[1];
        this.submitButton = (Button) bindings[2];
        this.signInButtons = (LayoutSignInFooterBinding) bindings[3];
        // Makes this binding the parent of the footer binding, so the footer's rebind requests are
        // routed through this one.
        setContainedBinding(this.signInButtons);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own work pending, the answer falls to the footer, so a pending footer rebind
        // keeps this true.
        return signInButtons.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the footer too, so a full refresh reaches both layouts.
        signInButtons.invalidateAll();
        requestRebind();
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
        // Runs the footer's pending bindings after clearing this one's own flag; leaving it out
        // would leave the footer's rebind undone.
        executeBindingsOn(signInButtons);
    }
}
