/*
 * Shows a ReimbursementMethod on a TextView as the string resource chosen by
 * ReimbursementMethodStrings.getStringRes.
 */
package app.extensions;

import android.widget.TextView;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import app.account.ReimbursementMethodStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementMethodBinder {
    public static final void bindReimbursementMethod(TextView textView, ReimbursementMethod reimbursementMethod) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // A null method falls back to UNSPECIFIED, so the view always gets some text.
        if (reimbursementMethod == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }
        textView.setText(textView.getResources().getString(ReimbursementMethodStrings.getStringRes(reimbursementMethod)));
    }
}
