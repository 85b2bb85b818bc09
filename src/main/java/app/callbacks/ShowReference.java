/*
 * Function object of arity three that shows a DialogFragment through a given FragmentManager under
 * a tag and returns Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@code DialogFragment.show}.
 */
public final class ShowReference extends FunctionReferenceImpl implements Function3 {
    public static final ShowReference INSTANCE = new ShowReference();

    public ShowReference() {
        // The name and JVM signature passed up describe show taking a FragmentManager and a String
        // and returning void, which matches the three casts in invoke.
        super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        FragmentManager fragmentManager = (FragmentManager) obj2;
        String tag = (String) obj3;
        // Delegates to show with the same manager and tag, with no flags set here.
        dialogFragment.show(fragmentManager, tag);
        return Unit.INSTANCE;
    }
}
