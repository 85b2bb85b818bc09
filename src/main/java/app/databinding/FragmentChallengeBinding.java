/*
 * Binding of fragment_challenge, the security question screen (login.BaseSignInFragment, the base
 * of the sign-in challenge screen). It finds the views by id; the fragment sets the texts and the
 * listeners itself, so there is no variable and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Exposes the seven views of the security question screen as final fields; it has no layout
 * variables, so the binding cycle only tracks a dirty flag.
 */
public class FragmentChallengeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 7 and slot 0 is the root, which is why mapBindings is given a
        // size of 8.
        sViewsWithIds.put(R.id.challenge_back_button, 1);
        sViewsWithIds.put(R.id.challenge_first_question, 2);
        sViewsWithIds.put(R.id.challenge_first_answer, 3);
        sViewsWithIds.put(R.id.challenge_second_question, 4);
        sViewsWithIds.put(R.id.challenge_second_answer, 5);
        sViewsWithIds.put(R.id.challenge_submit_button, 6);
        sViewsWithIds.put(R.id.challenge_cancel_button, 7);
    }

    public final ImageView challengeBackButton;
    public final TextView challengeFirstQuestion;
    public final EditText challengeFirstAnswer;
    public final TextView challengeSecondQuestion;
    public final EditText challengeSecondAnswer;
    public final Button challengeSubmitButton;
    /**
     * Typed as TextView, so the layout may use a plain TextView or any TextView subclass for this
     * control.
     */
    public final TextView challengeCancelButton;

    private long mDirtyFlags = -1L;

    public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
        // The sw600dp subclass calls this constructor too, so both layout variants must place the
        // same view types under these ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.challengeBackButton = (ImageView) bindings[1];
        this.challengeFirstQuestion = (TextView) bindings[2];
        this.challengeFirstAnswer = (EditText) bindings[3];
        this.challengeSecondQuestion = (TextView) bindings[4];
        this.challengeSecondAnswer = (EditText) bindings[5];
        this.challengeSubmitButton = (Button) bindings[6];
        this.challengeCancelButton = (TextView) bindings[7];
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock, so this write and the reset in executeBindings never
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_challenge through the binding mapper and passes a null
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, null);
    }
}
