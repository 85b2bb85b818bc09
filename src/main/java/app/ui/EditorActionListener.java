/*
 * Turns the keyboard's search action into a click on a search button. Kind 0 targets a
 * ProductsFragment and its bar-code button, and any other kind targets a SearchEditText and its
 * search button. The target is held as Object and cast according to kind, so each kind must be
 * constructed with the matching target type.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.zenrador.fismobile.view.SearchEditText;

import databinding.ProductsFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements  TextView.OnEditorActionListener {

    public final int kind;
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        switch (this.kind) {
            case 0: {
                ProductsFragment this$0 = (ProductsFragment) this.target;
                int i2 = ProductsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action returns false, so
                // the system's default handling still runs.
                if (i == 3) {

                    ProductsFragmentBinding binding = this$0.binding;

                    // A null binding or button leaves the event unhandled and falls through to
                    // return false.
                    if (binding != null) {
                        View ila_find_bar_code_button = binding.findBarCodeButton;

                        if (ila_find_bar_code_button != null) {
                            // Returns the result of performClick, which is true only when the
                            // button has a click listener attached.
                            return ila_find_bar_code_button.performClick();
                        }
                    }
                }
                return false;
            }
            default: {
                SearchEditText this$1 = (SearchEditText) this.target;
                int i3 = SearchEditText.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                if (i == 3) {
                    return this$1.binding.searchButton.performClick();
                } else {
                    return false;
                }
            }
        }
    }
}
