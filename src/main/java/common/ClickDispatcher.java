package common;

import android.view.View;

import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;
import app.quanotix.ui.QuanoTixResultsAdapter;
import kotlin.Pair;

/**
 * The clicks of the find care lists, by case (the first commit's router, accounts.details.ClickDispatcher,
 * is not in the build; these are its cases for the callers that name this class).
 * 7: a row of QuanoTixResultsAdapter; [arg] is the row's pair (id, name). The pick is stored as the
 * find care view model's selected item, then the search form is opened.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final Object target;
    private final int id;
    private final Object arg;

    public ClickDispatcher(Object target, int id, Object arg) {
        this.target = target;
        this.id = id;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (id) {
            case 7:
                QuanoTixResultsAdapter adapter = (QuanoTixResultsAdapter) target;
                // Stored before navigating, so it is set when the search form opens.
                adapter.viewModel.getSelectedItem().set((Pair<String, String>) arg);
                AppExtensionsKt.requireBaseActivity(view).navigateTo(R.id.find_care_search_fragment);
                return;
            default:
        }
    }
}
