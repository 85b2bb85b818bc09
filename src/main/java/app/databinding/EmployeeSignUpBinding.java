package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The employer search step of sign-up (fragment_sign_up_employee) as its fragment and listeners
 * read it: the search input, the suggestions list under it and the submit button.
 */
public abstract class EmployeeSignUpBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final RecyclerView suggestionsList;
    public final Button submitButton;

    protected EmployeeSignUpBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            EditText searchInput,
            RecyclerView suggestionsList,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.suggestionsList = suggestionsList;
        this.submitButton = submitButton;
    }
}
