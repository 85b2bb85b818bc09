package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding of fragment_two_fa_verification_confirmation, the screen where a two-factor code is
 * entered. The screen sets the texts, the countdown and the listeners itself; the viewState
 * variable (the one-time password state of its view model, whose class is not in the tree, so
 * typed Object) is bound to nothing.
 */
public class FragmentTwoFaVerificationConfirmationBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_confirmation_title, 1);
        sViewsWithIds.put(R.id.verification_confirmation_sent_to, 2);
        sViewsWithIds.put(R.id.enter_code_text, 3);
        sViewsWithIds.put(R.id.otp_input, 4);
        sViewsWithIds.put(R.id.resend_otp_text, 5);
        sViewsWithIds.put(R.id.remove_otp_view, 6);
        sViewsWithIds.put(R.id.l_change_code, 7);
        sViewsWithIds.put(R.id.human_support_button, 8);
    }

    public final ScrollView verificationConfirmationScrollView;
    public final TitledLinearLayout verificationConfirmationTitle;
    public final TextView verificationConfirmationSentTo;
    public final TextView enterCodeText;
    public final ConfirmationCodeEditView otpInput;
    public final TextView resendOtpText;
    public final ImageView removeOtpView;
    public final TextView lChangeCode;
    public final Button humanSupportButton;
    protected Object viewState;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTwoFaVerificationConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.verificationConfirmationScrollView = (ScrollView) bindings[0];
        this.verificationConfirmationTitle = (TitledLinearLayout) bindings[1];
        this.verificationConfirmationSentTo = (TextView) bindings[2];
        this.enterCodeText = (TextView) bindings[3];
        this.otpInput = (ConfirmationCodeEditView) bindings[4];
        this.resendOtpText = (TextView) bindings[5];
        this.removeOtpView = (ImageView) bindings[6];
        this.lChangeCode = (TextView) bindings[7];
        this.humanSupportButton = (Button) bindings[8];
        this.verificationConfirmationScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public void setViewState(Object viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Object getViewState() {
        return viewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
    }

    public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, null, false, null);
    }

    public static FragmentTwoFaVerificationConfirmationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
