/*
 * The kinds an account's accountType can take: HSA or FSA.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountTypeEnum {
    HSA,
    FSA
}
