/*
 * Swaps the text transformation of an AutoSizeFontEditText as its focus changes. While focused,
 * the text is shown through HideReturnsTransformationMethod, and once focus leaves, the
 * AccountNumberMask transformation is applied.
 */
package app.profile.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import app.extensions.AccountNumberMask;

import kotlin.jvm.internal.Intrinsics;

public final class FocusTransformListener implements View.OnFocusChangeListener {
    /**
     * Both branch values run the same code, so the value passed in does not change the behaviour.
     */
    public final int branch;
    public final AutoSizeFontEditText textView;

    public FocusTransformListener(AutoSizeFontEditText autoSizeFontEditText, int i) {
        this.branch = i;
        this.textView = autoSizeFontEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.branch;
        AutoSizeFontEditText autoSizeFontEditText = this.textView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$it");
                // z is the new focus state, true when the field has just gained focus.
                autoSizeFontEditText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                return;
            default:
                Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$it");
                autoSizeFontEditText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                return;
        }
    }
}
