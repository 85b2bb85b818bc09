/*
 * The add-beneficiary form's field errors as its rows show them: the view model posts the error
 * states of a save, and the form reads one message a row by position (0 first name, 1 last name,
 * 2 SSN; null when the row has no error). The messages are the app's language strings.
 */
package com.zenrador.fismobile.fragment.account

import app.extensions.LocalizedStrings
import app.profile.DependentErrorState
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView

/** The message of each row, by position, for these error states. */
val List<DependentErrorState>?.value: List<String?>
    get() {
        val errors = orEmpty()
        fun message(vararg keys: Pair<DependentErrorState, String>): String? =
            keys.firstOrNull { it.first in errors }?.let { LocalizedStrings.getLanguageString(it.second) }
        return listOf(
            message(DependentErrorState.FIRST_NAME_EMPTY to "dependent_editor_error_firstname_required",
                DependentErrorState.FIRST_NAME_INVALID_DIGITS to "dependent_editor_error_first_name_invalid_digits"),
            message(DependentErrorState.LAST_NAME_EMPTY to "dependent_editor_error_lastname_required",
                DependentErrorState.LAST_NAME_INVALID_DIGITS to "dependent_editor_error_last_name_invalid_digits"),
            message(DependentErrorState.SSN_EMPTY to "dependent_editor_error_ssn_required",
                DependentErrorState.SSN_INVALID to "dependent_editor_error_ssn_length")
        )
    }

/** The entry at [position], or null past the end. */
@Suppress("UNCHECKED_CAST")
fun <T> List<*>.getByPosition(position: Int): T = getOrNull(position) as T

/** Shows [error] under the row, or hides the error line when it is null or empty. */
fun HorizontalLabeledContainerView.displayError(error: String?) {
    setError(error)
    setErrorVisible(!error.isNullOrEmpty())
}
