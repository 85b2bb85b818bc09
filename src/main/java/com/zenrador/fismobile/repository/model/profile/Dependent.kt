package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the participant's dependent list. It is passed to the details screen in a Bundle,
 * hence Parcelable.
 */
@Parcelize
data class Dependent(
    val dependentId: String,
    val dependentStatus: Int,
    val tpaId: String?,
    val employerId: String?,
    val employeeId: String?,
    val firstName: String,
    val middleInitial: String?,
    val lastName: String,
    val birthDate: String?,
    val relationship: EmployeeRelationEnum?,
    val phone: String?
) : Parcelable
