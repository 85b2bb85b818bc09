package app.account

import com.zenrador.fismobile.repository.model.account.Account

/** canLinkDependentAccount() read as a property (the add-dependent accounts step reads it so). */
internal val Account.canLinkDependentAccount: Boolean
    get() = canLinkDependentAccount()
