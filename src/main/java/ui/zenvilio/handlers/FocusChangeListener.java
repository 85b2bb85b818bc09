/*
 * One focus listener class serves four fields, and the type code passed with its target picks
 * which one. Code 0 targets the pharmacy name search fragment: gaining focus asks its view model
 * to load suggestions and shows the results list, and losing focus hides the list. Codes 1 and 2
 * switch a text field between plain text while focused and a masking transformation when not, for
 * an account number and a password. Any other code treats the target as the employee sign-up
 * fragment: on focus it refilters and may show the suggestions list, and on blur it hides the
 * list.
 */
package ui.zenvilio.handlers;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.CoroutineScopeUtils;

import app.databinding.EmployeeSignUpBinding;
import app.databinding.FragmentPharmacyNameSearchBinding;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.pharmacy.PharmacyViewModel;

import app.extensions.AppExtensionsKt;
import app.extensions.AutocompleteAdapter;
import app.extensions.AccountNumberMask;
import app.extensions.PasswordMaskTransformation;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange and also fixes what type target must have, because each
     * branch casts target to its own type.
     */
    public final int type;
    public final Object target;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Stays null unless the default branch can read the sign-up search text.
        String text = null;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    // A target of any other type makes this cast throw ClassCastException.
                    PharmacyNameSearchFragment fragment = (PharmacyNameSearchFragment) obj;
                    if (hasFocus) {
                        PharmacyViewModel viewModel = fragment.nameSearchViewModel();
                        viewModel.loadSuggestions();
                        FragmentPharmacyNameSearchBinding binding = fragment.getBinding();
                        // A null binding or list is skipped, so a focus change with no view does
                        // nothing.
                        if (binding != null) {
                            RecyclerView list = binding.recycler;
                            if (list != null) {
                                AppExtensionsKt.show(list);
                            }
                        }
                    } else {
                        FragmentPharmacyNameSearchBinding binding = fragment.getBinding();
                        if (binding != null) {
                            RecyclerView list = binding.recycler;
                            if (list != null) {
                                AppExtensionsKt.hide(list);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    TextView textView = (TextView) obj;
                    // HideReturnsTransformationMethod shows the number as typed while the field is
                    // being edited, and the mask applies only once focus leaves.
                    textView.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : AccountNumberMask.instance);
                    return;
                }
            case 2:
                {
                    // The target must be an AutoSizeFontEditText here, not just any TextView, or
                    // the cast throws.
                    TextView textView = (AutoSizeFontEditText) obj;
                    textView.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : PasswordMaskTransformation.instance);
                    return;
                }
            default:
                {
                    SignUpEmployeeFragment fragment = (SignUpEmployeeFragment) obj;
                    if (hasFocus) {
                        EmployeeSignUpBinding binding = fragment.binding;
                        RecyclerView list;
                        RecyclerView.Adapter adapter;
                        // With no binding or list the adapter is null, and the filter step below
                        // is skipped.
                        if (binding != null && (list = binding.suggestionsList) != null) {
                            adapter = list.getAdapter();
                        } else {
                            adapter = null;
                        }
                        if (adapter instanceof AutocompleteAdapter) {
                            Filter filter = ((AutocompleteAdapter) adapter).filter;
                            EmployeeSignUpBinding currentBinding = fragment.binding;
                            EditText input;
                            Editable editable;
                            String query;
                            // Any missing link among binding, input and text gives an empty query,
                            // so the filter still runs, over the empty string.
                            if (currentBinding == null || (input = currentBinding.searchInput) == null
                                    || (editable = input.getText()) == null || (query = editable.toString()) == null) {
                                query = "";
                            }
                            // Android's Filter works asynchronously, so the visibility change
                            // below does not wait for the filtered results.
                            filter.filter(query);
                        }
                        EmployeeSignUpBinding inputBinding = fragment.binding;
                        if (inputBinding != null) {
                            EditText input = inputBinding.searchInput;
                            if (input != null) {
                                Editable editable = input.getText();
                                if (editable != null) {
                                    text = editable.toString();
                                }
                            }
                        }
                        // StringsKt.equals treats null as different from the empty string, so the
                        // list is shown both for typed text and when the input text could not be
                        // read. Only a readable empty field skips this step. For example, text
                        // "ab" shows the list, while text "" leaves its visibility as it was,
                        // neither shown nor hidden.
                        if (!StringsKt.equals(text, "", false)) {
                            EmployeeSignUpBinding listBinding = fragment.binding;
                            if (listBinding != null) {
                                RecyclerView suggestions = listBinding.suggestionsList;
                                if (suggestions != null) {
                                    AppExtensionsKt.show(suggestions);
                                }
                            }
                        }
                    } else {
                        // Losing focus hides the list whatever the text holds.
                        EmployeeSignUpBinding binding = fragment.binding;
                        if (binding != null) {
                            RecyclerView list = binding.suggestionsList;
                            if (list != null) {
                                AppExtensionsKt.hide(list);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
