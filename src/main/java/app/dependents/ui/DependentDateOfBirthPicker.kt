/*
 * Configures the dependent birth-date picker. The range covers today and the 100 years before it.
 * It opens on the stored birth date, or on today if there is none. Picking a date writes it back
 * to the form's dependent editor and closes the picker.
 */
package app.dependents.ui

import app.click.DatePickerBase
import app.common.DateFormats
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import app.profile.ContributionPreviewViewModel
import com.zenrador.fismobile.view.calendar.DatePickerView
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

abstract class DependentDateOfBirthPicker : DatePickerBase() {
    abstract fun getFormViewModel(): ContributionPreviewViewModel

    final override fun getDateOfBirthTitle(): String = LocalizedStrings.getLanguageString("add_dependents_date_of_birth")

    final override fun configureDatePicker(dp: DatePickerView) {
        // Give users a 100yr range to pick from
        val minDate = LocalDate.now().plusYears(-100)
        val maxDate = LocalDate.now()

        // The range includes both ends, so today itself can be chosen.
        dp.setActiveDateRange(minDate..maxDate)

        // Pre-selects the stored birth date, or the current date if there is none
        val currentSelectedDate = getFormViewModel().dependentEditor?.birthDate?.let { DateFormats.toLocalDate(it) } ?: LocalDate.now()
        dp.setSelectedDate(currentSelectedDate)

        dp.setOnDateSelection {
            getFormViewModel().dependentEditor?.let { editor ->
                editor.birthDate = DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
                // Tells the editor's listeners that a property changed, passing the fixed id 21.
                editor.notifyPropertyChanged(21)
            }

            // The picker closes after any selection, even when there is no editor to update.
            requireBaseActivity().onBackPressed()
        }
    }

    final override fun getDateOfBirthMessage(): String = LocalizedStrings.getLanguageString("add_dependents_date_of_birth_message")
}
