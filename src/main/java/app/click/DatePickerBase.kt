package app.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.calendar.DatePickerView

/**
 * A screen to pick one date on: a title, a message under it and a calendar. Subclasses give the
 * texts and set the calendar up (its range, the date shown, what picking a date does).
 */
abstract class DatePickerBase : Fragment() {

    abstract fun getDateOfBirthTitle(): String

    abstract fun getDateOfBirthMessage(): String

    abstract fun configureDatePicker(dp: DatePickerView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = getDateOfBirthTitle() })
            addView(TextView(context).apply { text = getDateOfBirthMessage() })
            addView(DatePickerView(context).also { configureDatePicker(it) })
        }
    }
}
