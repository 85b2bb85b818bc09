/*
 * Which investment solution an HSA uses: Devenir or Drive.
 */
package com.zenrador.fismobile.repository.model.account

enum class InvestSolutionState {
    DEVENIR,
    DRIVE
}
