package app.coroutines;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Small helpers shared by view models and screens.
 */
public final class CoroutineScopeUtils {

    private CoroutineScopeUtils() {
    }

    /**
     * The view model's own scope (androidx viewModelScope): cancelled when the view model is
     * cleared, so work launched in it stops with the screen that owns the model.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The navigation controller of the graph that holds the fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * The text itself, or null when it is null, empty or only whitespace, so that detail rows and
     * filters treat a blank value as missing. "  " gives null; " a " is kept as it is.
     */
    public static String nullIfBlank(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        return text;
    }
}
