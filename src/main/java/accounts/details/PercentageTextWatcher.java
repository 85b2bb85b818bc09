/*
 * Writes the typed percentage back into the beneficiary at a fixed position, but only while that
 * row is the one being edited. Only afterTextChanged acts; the other two callbacks just check
 * their argument.
 */
package accounts.details;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.b_2;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import kotlin.jvm.internal.Intrinsics;

public final class PercentageTextWatcher implements TextWatcher {
    public final BeneficiariesAdapter owner;
    public final int position;

    public PercentageTextWatcher(BeneficiariesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        BeneficiariesAdapter owner = this.owner;
        Integer selected = owner.fragment.zeroCount;
        // Text changes for other rows, or made while editing is not true (including a null editing
        // flag), are ignored.
        if (selected == null || selected.intValue() != this.position || !Intrinsics.areEqual(owner.editing, Boolean.TRUE))
            return;
        boolean hasText = false;
        if (s.toString().length() > 0) {
            hasText = true;
        }
        if (hasText) {
            ViewBeneficiaries viewBeneficiaries = owner.beneficiaries.get(this.position);
            // parseInt accepts only an integer string, so text such as 12.5 throws
            // NumberFormatException here. Example: 40 stores 40, then the fragment receives the
            // whole list and a b_2 built with the adapter is posted to the main looper.
            viewBeneficiaries.setPercentage(Integer.parseInt(s.toString()));
            owner.fragment.updateBeneficiaries(owner.beneficiaries);
            new Handler(Looper.getMainLooper()).post(new b_2(15, owner));
            return;
        }
        ViewBeneficiaries cleared = owner.beneficiaries.get(this.position);
        // Empty text sets the percentage to 0, without updating the fragment or posting anything.
        cleared.setPercentage(0);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
