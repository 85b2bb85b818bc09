/*
 * Holds the views of the sign-up questions layout: four SignUpQuestion views and the submit
 * button. They are found once by id in the constructor and kept as final fields. The binding
 * observes no data, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

/**
 * Binding of fragment_sign_up_questions, the sign-up security questions screen: four question
 * pickers with their answers and the submit button. The screen fills and reads them itself.
 */
public class FragmentSignUpQuestionsBinding extends ViewDataBinding {

    /**
     * Slots 1 to 5 follow the order of the four question ids and then the button. mapBindings is
     * asked for six slots so that slot 0 can hold the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_question_1, 1);
        sViewsWithIds.put(R.id.sign_up_question_2, 2);
        sViewsWithIds.put(R.id.sign_up_question_3, 3);
        sViewsWithIds.put(R.id.sign_up_question_4, 4);
        sViewsWithIds.put(R.id.sign_up_questions_submit_button, 5);
    }

    /**
     * Field order matches slot order: question1 is the view at sign_up_question_1, question2 the
     * one at sign_up_question_2, and so on.
     */
    public final SignUpQuestion question1;
    public final SignUpQuestion question2;
    public final SignUpQuestion question3;
    public final SignUpQuestion question4;
    public final Button submitButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an already inflated root. mapBindings walks that tree once, so the
     * fields are fixed for the life of the binding.
     */
    public FragmentSignUpQuestionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSignUpQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.question1 = (SignUpQuestion) bindings[1];
        this.question2 = (SignUpQuestion) bindings[2];
        this.question3 = (SignUpQuestion) bindings[3];
        this.question4 = (SignUpQuestion) bindings[4];
        this.submitButton = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after each
     * invalidateAll until the next rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every field id means no observed change ever asks for a rebind. The
     * binding was built with zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot, null);
    }
}
