/*
 * Messages the server gives with a failed investment request, as the account screen tells them
 * apart (see AccountMenuFragment): a participant living abroad may not invest (with 500), and an
 * account managed by a model portfolio has no self-directed investments (with 404).
 */
package account

const val INTERNATIONAL_INVESTOR_ERROR = "INTERNATIONAL_INVESTOR"

const val ACCOUNT_IS_USMI_MODEL_ERROR = "ACCOUNT_IS_USMI_MODEL"
