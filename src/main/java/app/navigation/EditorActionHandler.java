/*
 * Turns one keyboard editor action into a click on a screen's button, so pressing that key acts
 * like tapping the button. It returns the click's result, or false when the action does not match,
 * which leaves the text view's own handling in place.
 */
package app.navigation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;

import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.FragmentTransactionsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two screens. The variant decides how target is cast, so they must match: 0
 * needs a FragmentForgotUsernameBinding, and any other value needs a TransactionsFragment, or a
 * ClassCastException follows.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int variant;
    public final Object target;

    public EditorActionHandler(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean performClick;
        // Starts false so the search branch returns false for any action other than search.
        boolean performClick2 = false;
        switch (this.variant) {
            case 0:
                FragmentForgotUsernameBinding forgotUsernameBinding = (FragmentForgotUsernameBinding) this.target;
                // Throws at once on a null target, before the binding's button is used.
                Intrinsics.checkNotNullParameter(forgotUsernameBinding, "$this_apply");
                // 6 is the "done" IME action
                performClick = actionId == 6 ? forgotUsernameBinding.submitButton.performClick() : false;
                return performClick;
            default:
                TransactionsFragment transactionsFragment = (TransactionsFragment) this.target;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                // 3 is the "search" IME action
                if (actionId == 3) {
                    // If the fragment's binding or its search button is null, the action is
                    // reported as unhandled instead of throwing.
                    FragmentTransactionsBinding signInUsersBinding = transactionsFragment.binding;
                    View searchButton;
                    if (signInUsersBinding == null || (searchButton = signInUsersBinding.searchButton) == null) {
                        performClick2 = false;
                    } else {
                        performClick2 = searchButton.performClick();
                    }
                }
                return performClick2;
        }
    }
}
