/*
 * Maps each notification delivery method to the string resource of the label shown for it.
 */
package account

import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType

/** The label shown for each way a notification is delivered. */
object DeliveryMethodLabels {

    /**
     * Static for Java callers; the when has no else, so a new DeliveryMethodType does not compile
     * until it gets a label here.
     */
    @JvmStatic
    fun getLabelRes(type: DeliveryMethodType): Int = when (type) {
        DeliveryMethodType.NONE -> R.string.delivery_method_none
        DeliveryMethodType.EMAIL -> R.string.delivery_method_email
        DeliveryMethodType.MOBILE -> R.string.delivery_method_mobile
        DeliveryMethodType.BOTH -> R.string.delivery_method_both
    }
}
