package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField

/**
 * Whether the prescription form can be saved: a price above zero and a whole number of days above
 * zero. It depends on the two fields given first, so a change of either notifies its observers,
 * and reads the values from the two given after.
 */
class SubmitEnabledObservable(
    price: Observable,
    days: Observable,
    private val priceValue: ObservableDouble,
    private val daysValue: ObservableField<String>
) : ObservableBoolean(price, days) {
    override fun get(): Boolean = priceValue.get() > 0.0 && (daysValue.get()?.trim()?.toIntOrNull() ?: 0) > 0
}
