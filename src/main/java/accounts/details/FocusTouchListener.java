/*
 * Controls the focus of a beneficiary row's input when the row is touched. It records the touched
 * position on the fragment and marks the adapter as editing. The listener always returns false, so
 * the touch still reaches the view's own handling.
 */
package accounts.details;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.l_2;

import app.databinding.BeneficiaryRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusTouchListener implements View.OnTouchListener {
    public final BeneficiariesAdapter owner;
    public final int position;
    public final BindingViewHolder holder;

    public FocusTouchListener(BeneficiariesAdapter owner, int position, BindingViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean focusable;
        int i = this.position;
        BeneficiariesAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        BindingViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The position is stored before the check below, so in editable mode the stored value
        // equals this position and the first branch is taken.
        adapter.fragment.zeroCount = Integer.valueOf(i);
        boolean touchFocusable = true;
        adapter.editing = true;
        boolean editable = adapter.editable;
        BeneficiaryRowBinding beneficiaryRowBinding = holder.binding;
        if (editable) {
            Integer selected = adapter.fragment.zeroCount;
            if (selected != null && selected.intValue() == i) {
                focusable = false;
                // In editable mode the input is made non-focusable, its touch focus follows the
                // adapter's touchFocusable flag, and an l_2 built from the holder is posted to the
                // main looper to run after this touch.
                beneficiaryRowBinding.input.setFocusable(focusable);
                beneficiaryRowBinding.input.setFocusableInTouchMode(adapter.touchFocusable);
                new Handler(Looper.getMainLooper()).post(new l_2(20, holder));
                return false;
            }
        }
        focusable = true;
        // Otherwise the input is focusable, and its touch focus is the inverse of touchFocusable,
        // so true gives false.
        if (adapter.touchFocusable) {
            touchFocusable = false;
        }
        beneficiaryRowBinding.input.setFocusable(focusable);
        beneficiaryRowBinding.input.setFocusableInTouchMode(touchFocusable);
        return false;
    }
}
