/*
 * Navigation option that pops back to and removes the select-delivery destination.
 */
package app.twofactor

import androidx.navigation.NavOptions
import com.flex.fismobile.R

val SelectDeliveryNavOptions: (NavOptions.Builder) -> Unit = { builder ->
    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
}
