package app.claims

import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Claim number filter of the account activity: the value is the text typed in the filter dialog.
 * An item matches when its claim id contains that text, ignoring case and surrounding blanks; a
 * blank text matches every item, an item without a claim id matches only a blank text.
 * E.g. "123" matches claim "CLM-1234".
 */
class ClaimNumberValue : PairPredicate<AccountActivityItem, Any> {

    override fun matches(existing: AccountActivityItem, next: Any): Boolean {
        val text = next.toString().trim()
        if (text.isEmpty()) {
            return true
        }
        return existing.claimId?.contains(text, ignoreCase = true) == true
    }
}
