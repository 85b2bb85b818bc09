package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A radio group whose choices are given as label to value pairs ([setValue]); the direct deposit
 * form's checking/savings choice (layout_direct_deposit_account_type's accountTypeGroup).
 */
class ChoiceGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    private var values: List<Any?> = emptyList()

    /** Called with the value of the choice the person checks. */
    var onValueChecked: ((Any?) -> Unit)? = null

    init {
        setOnCheckedChangeListener { _, id -> if (id >= 0) onValueChecked?.invoke(values.getOrNull(id)) }
    }

    /** Shows one radio button per entry, in the map's order; the checked value is kept if it is still offered. */
    fun <T> setValue(choices: Map<String, T>) {
        val checked = checkedValue
        clearCheck()
        removeAllViews()
        values = choices.values.toList()
        choices.keys.forEachIndexed { index, label ->
            addView(RadioButton(context).apply { id = index; text = label })
        }
        checkValue(checked)
    }

    /** The value of the checked choice, or null. */
    val checkedValue: Any?
        get() = values.getOrNull(checkedRadioButtonId)

    /** Checks the choice of [value] (none when it is not offered). */
    fun checkValue(value: Any?) {
        val index = values.indexOf(value)
        if (index < 0) clearCheck() else check(index)
    }
}
