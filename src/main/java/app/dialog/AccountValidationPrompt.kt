package app.dialog

import android.content.Context
import app.extensions.LocalizedStrings

/**
 * The prompt shown once a direct-deposit account is stored (the opportunity screens'
 * showFragmentDialog): validate the account now or later. [onResult] gets the button's index,
 * 0 for later and 1 for validate (their navigators open the account validation on 1).
 */
object AccountValidationPrompt {

    @JvmStatic
    fun newInstance(context: Context, onResult: (Int) -> Any?): AlertDialogFragment =
        AlertDialogFragment.newInstance(
            LocalizedStrings.getLanguageString("account_validation_prompt_desc"),
            null,
            arrayOf(LocalizedStrings.getLanguageString("later"), LocalizedStrings.getLanguageString("validate")),
            onActionSelected = { onResult(it) }
        )
}
