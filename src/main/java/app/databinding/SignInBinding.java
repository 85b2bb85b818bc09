/*
 * Connects the sign-in screen's views to a LoginViewModel in both directions. executeBindings
 * reads the model's observable login-enabled flag, remember-me flag, user id, busy value, error
 * text and password. It registers each through updateRegistration, so later changes return through
 * onFieldChange as bits in pendingFlags, then writes the values into the views. Three
 * InverseBindingListeners send text and checkbox edits back into the same fields. Two included
 * layouts, app info details and the sign-in footer, share this binding's invalidation, pending
 * check and pass. Bit 0x100 marks a new model and 0x200 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.flex.fismobile.R;

import java.util.Collection;

import app.signin.LoginViewModel;
import app.extensions.DeviceUtils;

public final class SignInBinding extends SignInBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    /**
     * Runs when the user id text changes and copies the text into the model's userIdField; the
     * edit is dropped when the model or the field is null.
     */
    public final InverseBindingListener userIdEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    SignInBindingBase binding = SignInBinding.this;
                    String value = TextViewBindingAdapter.getTextString(binding.userIdEditText);
                    LoginViewModel model = binding.model;
                    if (model != null) {
                        LoginViewModel.UserIdField userId = model.userIdField;
                        if (userId != null) {
                            userId.set(value);
                        }
                    }
                }
            };

    /**
     * Copies the checkbox state into saveUsername, the same flag the forward binding reads to set
     * the checkbox.
     */
    public final InverseBindingListener rememberMeCheckboxandroidCheckedAttrChanged =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    SignInBindingBase binding = SignInBinding.this;
                    boolean checked = binding.rememberMeCheckbox.isChecked();
                    LoginViewModel model = binding.model;
                    if (model != null) {
                        ObservableBoolean isRememberSignIn = model.saveUsername;
                        if (isRememberSignIn != null) {
                            isRememberSignIn.set(checked);
                        }
                    }
                }
            };

    /**
     * Same path for the password text into passwordField.
     */
    public final InverseBindingListener passwordEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    SignInBindingBase binding = SignInBinding.this;
                    String value = TextViewBindingAdapter.getTextString(binding.passwordEditText);
                    LoginViewModel model = binding.model;
                    if (model != null) {
                        LoginViewModel.PasswordField password = model.passwordField;
                        if (password != null) {
                            password.set(value);
                        }
                    }
                }
            };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    public long pendingFlags = -1L;

    static {
        // Twenty-one slots, matching mapBindings. Slot 0, the root frame, includes the app info
        // details layout at slot 10, and slot 1 includes the footer layout at slot 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[]{ "layout_app_info_details" },
                new int[]{ 10 },
                new int[]{ R.layout.layout_app_info_details });
        includedLayouts.setIncludes(1, new String[]{ "layout_sign_in_footer" },
                new int[]{ 9 },
                new int[]{ R.layout.layout_sign_in_footer });

        // Views found by id rather than by tag, placed in slots 11 to 20.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.sign_in_container, 11);
        viewIndexes.put(R.id.sign_in_logo, 12);
        viewIndexes.put(R.id.sign_in_user_id_container, 13);
        viewIndexes.put(R.id.sign_in_password_container, 14);
        viewIndexes.put(R.id.sign_in_options_container, 15);
        viewIndexes.put(R.id.linearLayout, 16);
        viewIndexes.put(R.id.forgotUsernameView, 17);
        viewIndexes.put(R.id.divider25, 18);
        viewIndexes.put(R.id.forgotPasswordView, 19);
        viewIndexes.put(R.id.sign_up_button, 20);

    }

    public SignInBinding(final View root, final DataBindingComponent databindingComponent) {
        this(root, databindingComponent,
                ViewDataBinding.mapBindings(databindingComponent, root, 21, includedLayouts,
                        viewIndexes));
    }

    private SignInBinding(final View root, final DataBindingComponent databindingComponent,
                          final Object[] bindings) {
        // Slots 9 and 10 hold the included layouts' bindings rather than plain views.
        super(databindingComponent,
                root,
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
        // type checks of views that are not kept as fields
        View divider = (View) bindings[18];
        LinearLayout linearLayout = (LinearLayout) bindings[16];
        ImageView signInLogo = (ImageView) bindings[12];
        LinearLayout signInOptionsContainer = (LinearLayout) bindings[15];
        VerticalLabeledContainerView signInPasswordContainer =
                (VerticalLabeledContainerView) bindings[14];
        VerticalLabeledContainerView signInUserIdContainer =
                (VerticalLabeledContainerView) bindings[13];
        // Links the included bindings to this one; they are then invalidated, checked and executed
        // together with it.
        setContainedBinding(appInfoDetailsBinding);
        appInfoProgress.setTag(null);
        handleSignIn.setTag(null);
        userIdEditText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        rememberMeCheckbox.setTag(null);
        deviceInfoContainer.setTag(null);
        signInErrorView.setTag(null);
        setContainedBinding(signInFooterBinding);
        passwordEditText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(final LoginViewModel model) {
        // Stored before the bit is set; the pass reads model only when it runs.
        this.model = model;
        synchronized (this) {
            pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included layout has work waiting.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (signInFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (appInfoDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a change by the local id used in updateRegistration: 0 canLogin, 1 saveUsername,
        // 3 userIdField, 4 isBusy, 5 loginErrorText and 7 passwordField, while 2 and 6 take the
        // included layouts. Each handler sets bit 1 << id, so id 5 sets 0x20; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onFieldIsEmailEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onFieldIsRememberSignIn((ObservableBoolean) object, fieldId);
            case 2:
                return onFieldAppInfoDetailsBinding((LayoutAppInfoDetailsBinding) object, fieldId);
            case 3:
                return onFieldUserId((ObservableField) object, fieldId);
            case 4:
                return onFieldIsBusy((ObservableInt) object, fieldId);
            case 5:
                return onFieldSignInErrorText((ObservableField) object, fieldId);
            case 6:
                return onFieldSignInFooterBinding((LayoutSignInFooterBinding) object, fieldId);
            case 7:
                return onFieldPassword((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onFieldIsEmailEmpty(final ObservableBoolean IsEmailEmpty, final int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFieldIsRememberSignIn(final ObservableBoolean IsRememberSignIn,
                                            final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldAppInfoDetailsBinding(final LayoutAppInfoDetailsBinding includedLayout,
                                                 final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        return true;
    }

    private boolean onFieldUserId(final ObservableField UserId, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        return true;
    }

    private boolean onFieldIsBusy(final ObservableInt IsBusy, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        return true;
    }

    private boolean onFieldSignInErrorText(final ObservableField SignInErrorText,
                                           final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x20L;
        }
        return true;
    }

    private boolean onFieldSignInFooterBinding(final LayoutSignInFooterBinding includedLayout,
                                               final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        return true;
    }

    private boolean onFieldPassword(final ObservableField Password, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x200 alone passes every mask checked in the pass;
            // the included layouts are invalidated too, so the whole screen rebinds.
            pendingFlags = 0x200L;
        }
        signInFooterBinding.invalidateAll();
        appInfoDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingInternal;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change arriving during the pass
            // stays set for a later pass.
            pendingInternal = pendingFlags;
            pendingFlags = 0;
        }
        LoginViewModel model = this.model;
        boolean iseHandleSignInEnabled = false;
        boolean isRememberMeChecked = false;
        int deviceInfoContainerVisibility = 0;
        String userIdEditTextEditableTextValue = null;
        int appInfoProgressVisibility = 0;
        CharSequence signInErrorViewErrorTextValue = null;
        String passwordEditTextEditableTextValue = null;
        // 0x3bb covers the model and invalidate bits plus every observable bit except the included
        // layouts' 0x4 and 0x40, which need no reading here. Each inner mask pairs 0x300 with one
        // field bit; for example, 0x320 reads the error text on a new model, a full invalidation
        // or a loginErrorText change.
        if ((pendingInternal & 0x3bbL) != 0) {
            if ((pendingInternal & 0x301L) != 0) {
                ObservableBoolean isEmailEmpty = null;
                if (model != null) {
                    isEmailEmpty = model.canLogin;
                }
                // Registers local id 0 on the current model's canLogin in place of any earlier
                // observable. With a null model the registration is cleared, and the sign-in
                // button ends up disabled.
                updateRegistration(0, isEmailEmpty);
                if (isEmailEmpty != null) {
                    iseHandleSignInEnabled = isEmailEmpty.get();
                }
            }
            if ((pendingInternal & 0x302L) != 0) {
                ObservableBoolean isRememberSignIn = null;
                if (model != null) {
                    isRememberSignIn = model.saveUsername;
                }
                updateRegistration(1, isRememberSignIn);
                if (isRememberSignIn != null) {
                    isRememberMeChecked = isRememberSignIn.get();
                }
            }
            // Device visibility depends only on the model and invalidate bits. A change in
            // DeviceUtils.getDevices() therefore shows only after setModel or invalidateAll, and a
            // null model hides the container.
            long deviceInfoDirty = pendingInternal & 0x300L;
            if (deviceInfoDirty != 0) {
                boolean hasDevices = false;
                if (model != null) {
                    hasDevices = !((Collection) DeviceUtils.getDevices()).isEmpty();
                }
                if (deviceInfoDirty != 0) {
                    pendingInternal |= hasDevices ? 0x800L : 0x400L;
                }
                deviceInfoContainerVisibility = hasDevices ? 0 : 8;
            }
            if ((pendingInternal & 0x308L) != 0) {
                ObservableField userId = null;
                if (model != null) {
                    userId = model.userIdField;
                }
                updateRegistration(3, userId);
                if (userId != null) {
                    userIdEditTextEditableTextValue = (String) userId.get();
                }
            }
            if ((pendingInternal & 0x310L) != 0) {
                ObservableInt isBusy = null;
                if (model != null) {
                    isBusy = model.isBusy;
                }
                updateRegistration(4, isBusy);
                if (isBusy != null) {
                    // The busy int goes straight to setVisibility, so the model has to hold a View
                    // visibility constant such as 0 or 8; with no model the progress view gets 0,
                    // VISIBLE.
                    appInfoProgressVisibility = isBusy.get();
                }
            }
            if ((pendingInternal & 0x320L) != 0) {
                ObservableField<CharSequence> signInErrorText = null;
                if (model != null) {
                    signInErrorText = model.loginErrorText;
                }
                updateRegistration(5, signInErrorText);
                if (signInErrorText != null) {
                    signInErrorViewErrorTextValue = signInErrorText.get();
                }
            }
            if ((pendingInternal & 0x380L) != 0) {
                ObservableField passwordField = null;
                if (model != null) {
                    passwordField = model.passwordField;
                }
                updateRegistration(7, passwordField);
                if (passwordField != null) {
                    passwordEditTextEditableTextValue = (String) passwordField.get();
                }
            }
        }

        // Each view is written only under the same mask that caused its value to be read, so every
        // setter receives the value computed above.
        if ((pendingInternal & 0x310L) != 0) {
            appInfoProgress.setVisibility(appInfoProgressVisibility);
        }
        if ((pendingInternal & 0x301L) != 0) {
            handleSignIn.setEnabled(iseHandleSignInEnabled);
        }
        if ((pendingInternal & 0x308L) != 0) {
            // The watcher fires on this write and copies the text back into userIdField;
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops
            // the round trip.
            TextViewBindingAdapter.setText(userIdEditText, userIdEditTextEditableTextValue);
        }
        // Text watchers and the checkbox listener are attached only on a full invalidation, which
        // the constructor always triggers.
        if ((pendingInternal & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(userIdEditText, null, null, null, userIdEditTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(rememberMeCheckbox, null, rememberMeCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
        }
        if ((pendingInternal & 0x302L) != 0) {
            CompoundButtonBindingAdapter.setChecked(rememberMeCheckbox, isRememberMeChecked);
        }
        if ((pendingInternal & 0x300L) != 0) {
            deviceInfoContainer.setVisibility(deviceInfoContainerVisibility);
        }
        if ((pendingInternal & 0x320L) != 0) {
            TextViewBindingAdapter.setText(signInErrorView, signInErrorViewErrorTextValue);
        }
        if ((pendingInternal & 0x380L) != 0) {
            TextViewBindingAdapter.setText(passwordEditText, passwordEditTextEditableTextValue);
        }
        // Included layouts bind last, in the same pass, so their pending work is flushed along
        // with this binding's.
        executeBindingsOn(signInFooterBinding);
        executeBindingsOn(appInfoDetailsBinding);
    }
}
