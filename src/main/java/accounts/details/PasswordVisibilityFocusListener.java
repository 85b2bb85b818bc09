/*
 * Toggles masking of an account-number EditText when its focus changes. While focused, the text is
 * shown through HideReturnsTransformationMethod. On losing focus, AccountNumberMask.instance is
 * applied again. The three kind values belong to the add-beneficiary form, the opportunity
 * withdrawal account form and the HSA contributions account form. All three apply exactly the same
 * switch, so kind changes nothing about the result.
 */
package accounts.details;

import kotlin.jvm.internal.Intrinsics;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.extensions.AccountNumberMask;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;

public final class PasswordVisibilityFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final EditText editText;

    public PasswordVisibilityFocusListener(EditText editText, int kind) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        EditText editText = this.editText;
        switch (kind) {
            case 0: {
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editText, "$it");
                // Applied on every focus change, so the number is readable only while this field
                // holds focus and is masked again once focus moves away.
                editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                return;
            }
            case 1: {
                int defaultCode = OpportunityWithdrawalAccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                return;
            }
            default: {
                int defaultIndex = HsaContributionsAccountFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editText, "$it");
                editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                return;
            }
        }
    }
}
