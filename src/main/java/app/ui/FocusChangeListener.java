/*
 * Dispatches focus changes by kind. Kind 0 shows a ProductsFragment input hint layout while the
 * field is focused and hides it otherwise. Kind 1 passes each focus change on to a list of
 * listeners. Any other kind manages a CurrencyEditTextView's hint, clearing it on focus and
 * restoring it when focus leaves. The target is stored as Object and cast per kind, so the
 * constructor's kind and target must agree.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import kotlin.Unit;

import databinding.ProductsFragmentBinding;

import formatting.CurrencyFormats;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.extensions.AppExtensionsKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(int kindIndex, Object objIndex) {
        this.kind = kindIndex;
        this.target = objIndex;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ProductsFragment this$0 = (ProductsFragment) obj;
                int i2 = ProductsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // z is hasFocus: true when focus arrives, false when it leaves.
                if (z) {
                    ProductsFragmentBinding binding = this$0.binding;
                    if (binding != null) {
                        LinearLayout linearLayout = binding.inputHintLayout;
                        if (linearLayout != null) {
                            AppExtensionsKt.show(linearLayout);
                            // The Unit value is assigned but never read.
                            Unit unitCallback = Unit.INSTANCE;
                        }
                    }

                } else {
                    ProductsFragmentBinding binding2 = this$0.binding;
                    if (binding2 != null) {
                        LinearLayout linearLayout2 = binding2.inputHintLayout;
                        if (linearLayout2 != null) {
                            AppExtensionsKt.hide(linearLayout2);
                            Unit unitCallback = Unit.INSTANCE;
                        }
                    }
                }
                return;
            }
            case 1: {
                List<? extends View.OnFocusChangeListener> list = (List<? extends View.OnFocusChangeListener>) obj;
                Handler handler = AppExtensionsKt.mainHandler;
                Intrinsics.checkNotNullParameter(list, "$focusListeners");
                // Every listener receives the same view and flag, in list order; null entries are
                // skipped rather than throwing.
                for (View.OnFocusChangeListener owner : list) {
                    if (owner != null) {
                        owner.onFocusChange(view, z);
                    }
                }
                return;
            }
            default: {
                CurrencyEditTextView this$02 = (CurrencyEditTextView) obj;
                int i4 = CurrencyEditTextView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CharSequence hint = this$02.getHint();
                // Saving only a non-null hint preserves the original across a round trip. On
                // gaining focus the hint is saved and then cleared to null. On losing focus
                // getHint() returns null, so savedHint keeps the earlier value and is put back
                // below.
                if (hint != null) {
                    this$02.savedHint = hint.toString();
                }
                CharSequence charSequence;
                if (z) {
                    this$02.onFocusGained();
                    charSequence = null;
                } else {
                    // When the text equals CurrencyFormats.DEFAULT_TEXT, a runnable is posted so
                    // that it runs after this focus callback has returned.
                    if (Intrinsics.areEqual(String.valueOf(this$02.getText()), CurrencyFormats.DEFAULT_TEXT)) {
                        this$02.post(new androidx.activity.b_2(26, this$02));
                    }
                    charSequence = this$02.savedHint;
                }

                // Sets the hint to null while focused and to the saved hint after focus leaves.
                this$02.setHint(charSequence);

                return;
            }
        }
    }
}
