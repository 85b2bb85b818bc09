/*
 * Binding adapters of the edit rows (EditProfileInputRow) of the profile and dependent forms: the
 * row's label, and its error message given as a string resource, where 0 and R.string.empty mean
 * that the row has no error.
 */
package adapters

import com.flex.fismobile.R
import com.zenrador.fismobile.view.profile.EditProfileInputRow

object InputRowBindingAdapters {

    @JvmStatic
    fun setLabel(row: EditProfileInputRow, label: String?) {
        row.setLabel(label)
    }

    @JvmStatic
    fun setErrorText(row: EditProfileInputRow, errorRes: Int) {
        row.setError(if (errorRes == 0 || errorRes == R.string.empty) null else errorRes)
    }
}
