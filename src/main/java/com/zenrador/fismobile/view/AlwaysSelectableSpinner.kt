/*
 * A spinner that reports a selection also when the item already selected is picked again. The
 * listener set with setOnItemSelected gets the selected position.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class AlwaysSelectableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    private var onItemSelected: ((Int) -> Unit)? = null

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        // The spinner itself stays silent when the same position is set again.
        if (same) {
            onItemSelected?.invoke(position)
        }
    }
}
