/*
 * Function object of arity three that takes a DialogFragment, a FragmentManager and a tag, sets
 * two of the dialog's fields, passes the dialog and tag to the transaction's g, then calls f and
 * returns Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import rf.i_2;

/**
 * Reference to {@code DialogFragment.showNow}, with its body inlined.
 */
public final class ShowNowReference extends i_2 implements Function3 {
    public static final ShowNowReference INSTANCE = new ShowNowReference();

    public ShowNowReference() {
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V");
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Arguments arrive in the order receiver, manager, tag, matching the signature given to
        // super.
        DialogFragment dialogFragment = (DialogFragment) obj;
        FragmentManager fragmentManager = (FragmentManager) obj2;
        String tag = (String) obj3;
        dialogFragment.v0 = false;
        dialogFragment.w0 = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.p = true;
        transaction.g(0, dialogFragment, tag, 1);
        transaction.f();
        return Unit.INSTANCE;
    }
}
