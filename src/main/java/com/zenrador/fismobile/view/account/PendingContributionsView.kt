package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The pending contributions card of the account contributions page; the page hands it the account
 * it shows (setAccount).
 */
class PendingContributionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var account: Account? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setAccount(account: Account?) {
        this.account = account
    }
}
