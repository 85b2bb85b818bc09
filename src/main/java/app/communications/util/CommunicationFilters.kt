package app.communications.util

import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/** Which messages home's communications card leaves out. */
object CommunicationFilters {

    /** A message the member has read already (it has a read date) is not shown on home's card. */
    @JvmStatic
    fun isExcluded(item: CommunicationItem): Boolean = item.readDate != null
}
