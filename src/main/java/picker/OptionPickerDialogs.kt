package picker

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A shown option picker; result gets the option tapped as (option, its label).
 */
class OptionPicker {
    private val selection = MutableLiveData<Pair<String, String>>()

    val result: LiveData<Pair<String, String>>
        get() = selection

    internal fun select(option: String, label: String) {
        selection.value = option to label
    }
}

/**
 * A dialog listing options to pick one of, like a distance out of "5", "10", "25".
 */
object OptionPickerDialogs {

    /**
     * Shows the options under the title, each through the label template (a "%s miles" template
     * shows "10" as "10 miles"), with the selected one checked. A tap closes the dialog and hands
     * the option with its label to the picker's result.
     */
    @JvmStatic
    fun showOptionPicker(
        fragment: Fragment,
        @StringRes title: Int,
        @StringRes labelTemplate: Int,
        options: List<String>,
        selected: String?
    ): OptionPicker {
        val picker = OptionPicker()
        val labels = options.map { fragment.getString(labelTemplate, it) }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setSingleChoiceItems(labels.toTypedArray(), options.indexOf(selected)) { dialog, which ->
                picker.select(options[which], labels[which])
                dialog.dismiss()
            }
            .show()
        return picker
    }
}
