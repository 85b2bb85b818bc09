/*
 * Bottom sheet of the add-beneficiary form's dependent picker: one row a dependent (first and last
 * name); a tap hands the row's index to [onSelected] and closes the sheet.
 */
package com.zenrador.fismobile.fragment.account

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrador.fismobile.repository.model.profile.Dependent

class BottomDependentsSheetFragment(
    private val dependents: List<Dependent?> = emptyList(),
    private val onSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) lacks the dependents and the
        // callback of its opener: it closes, and the picker is tapped again.
        if (savedInstanceState != null) dismiss()
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        dependents.forEachIndexed { index, dependent ->
            rows.addView(TextView(requireContext()).apply {
                text = listOfNotNull(dependent?.firstName, dependent?.lastName).joinToString(" ").trim()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    onSelected(index)
                    dismiss()
                }
            })
        }
        dialog.setContentView(rows)
        return dialog
    }

    companion object {
        const val TAG = "BottomDependentsSheetFragment"
    }
}
