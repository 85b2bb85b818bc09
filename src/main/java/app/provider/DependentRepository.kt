package app.provider

import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The participant's dependents (DebugMetadata name DependentsProvider). Reads go through the
 * dependent service; the details screen deletes through [apiGateway] directly.
 */
class DependentRepository(
    private val dependentService: ApiDependentService,
    val apiGateway: ApiDependentServiceGateway
) {

    suspend fun fetchDependents(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<Dependent> = dependentService.dependents(deviceId, tpaId, employerId, employeeId).orEmpty()

    /**
     * Loads the dependent's details. A new card may be issued to the dependent only when the
     * service allows it and the participant has the create-dependent-card feature.
     */
    suspend fun updateDependentDetails(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentId: String?,
        subscriberProfile: ProfileUser,
        dependentAccounts: List<Account>,
        useCards: List<Card>,
        canDependentCreateCard: Boolean
    ): DependentDetails {
        val details = dependentService.dependentDetails(deviceId, tpaId, employerId, employeeId, dependentId)
        return details.copy(
            allowIssueNewCard = details.allowIssueNewCard && canDependentCreateCard,
            linkedAccounts = dependentAccounts.filter { it.flexAccountId in details.linkedAccountIds.orEmpty() }
        )
    }

    /** Adds a dependent (fields named as in DependentDetails); returns the details as stored, with the new id. */
    suspend fun addDependent(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependent: Map<String, Any?>
    ): DependentDetails = dependentService.addDependent(deviceId, tpaId, employerId, employeeId, dependent)

    /** Saves the edited fields of a dependent (named as in DependentDetails); returns the details as stored. */
    suspend fun saveDependentDetails(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentId: String?,
        changes: Map<String, String?>
    ): DependentDetails = dependentService.updateDependentDetails(deviceId, tpaId, employerId, employeeId, dependentId, changes)
}
