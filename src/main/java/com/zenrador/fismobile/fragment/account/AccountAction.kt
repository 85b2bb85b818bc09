/*
 * Lists the actions an account menu can offer, each tied to the string resource that labels its
 * menu row.
 */
package com.zenrador.fismobile.fragment.account

import com.flex.fismobile.R

enum class AccountAction(val resId: Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    /**
     * Shares its label resource with INVESTMENTS, so both rows show the same text and only the
     * constant tells them apart.
     */
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences),
    HIGH_YIELD(R.string.menu_interest_options),
    VIEW_BENEFICIARIES(R.string.menu_accounts_view_beneficiary),
    TAX_FORM(R.string.menu_tax_form_title),
    HSA_STATEMENTS(R.string.menu_hsa_statements);

    companion object
}
