package cardstatus

import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.cards.CardStatus

/**
 * The looks of a card row by status group: an active card, an inactive one (new, not yet activated,
 * or permanently inactive) and a lost or stolen one. CardListAdapter takes the row and header
 * backgrounds and the status colour (text and icon tint) from here.
 */
object CardStatusColors {

    @JvmStatic
    fun getBackgroundRes(status: CardStatus): Int = when (status) {
        CardStatus.ACTIVE -> R.drawable.card_bg_active
        CardStatus.NEW, CardStatus.PERM_INACTIVE -> R.drawable.card_bg_inactive
        CardStatus.LOST_STOLEN -> R.drawable.card_bg_lost_stolen
    }

    @JvmStatic
    fun getHeaderBackgroundRes(status: CardStatus): Int = when (status) {
        CardStatus.ACTIVE -> R.drawable.card_details_title_bg_active
        CardStatus.NEW, CardStatus.PERM_INACTIVE -> R.drawable.card_details_title_bg_inactive
        CardStatus.LOST_STOLEN -> R.drawable.card_details_title_bg_lost_stolen
    }

    @JvmStatic
    fun getStatusColorRes(status: CardStatus): Int = when (status) {
        CardStatus.ACTIVE -> R.color.green
        CardStatus.NEW, CardStatus.PERM_INACTIVE -> R.color.inactive_gray
        CardStatus.LOST_STOLEN -> R.color.red
    }

    /** The status as the row's header names it. */
    @JvmStatic
    fun getStatusTextRes(status: CardStatus): Int = when (status) {
        CardStatus.NEW -> R.string.card_status_new
        CardStatus.ACTIVE -> R.string.card_status_active
        CardStatus.LOST_STOLEN -> R.string.card_status_lost_stolen
        CardStatus.PERM_INACTIVE -> R.string.card_status_perm_inactive
    }
}
