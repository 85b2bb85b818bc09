/*
 * Holds a participant's profile and carries it between Android components as a Parcelable.
 * writeToParcel writes every constructor field in a fixed order, and the nested Creator reads them
 * back in that same order to rebuild the object. The partner visibility checks all read
 * innoPartnerItems. That list is built once at construction from the partner response items whose
 * key appears in the associations list. Access checks pass the participantAccessRights Long and a
 * FeatureFlag to the hasFlag extension.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import java.util.Date
import java.util.regex.Pattern
import features.FeatureFlag
import features.hasFlag

/**
 * innoPartnerItems is declared in the body, not the constructor, so data-class equals, hashCode,
 * toString and copy ignore it. copy still calls the constructor, so the filtered list is rebuilt
 * from the copied inputs.
 */
data class UserInfo(
    val employeeId: String,
    val employerId: String,
    val tpaId: String,
    val username: String,
    var participantId: String,
    val participantAccessRights: Long,
    var employeeFirstName: String,
    val employeeMiddleInitial: String?,
    val employeeLastName: String?,
    val pan: String,
    val innoPartnerIDs: List<String>,
    val languagePreference: String?,
    val supportedLanguagePreference: List<String>,
    val allowChangeDefaultLanguage: Boolean = false,
    val rxCardId: String = "",
    var providersSearched: Boolean = false,
    var locationTrackingEnabled: Boolean = false,
    var fundingCalculatorUsed: Boolean = false,
    var tutorialCompleted: Boolean = false,
    var onboardingCompleted: Boolean = false,
    val employeeBirthDate: Date,
    val employeeGender: GenderEnum,
    val investmentSolutionStates: List<InvestmentSolutionState>,
    val languagePreferenceCode: String?,
    val bankAccountNumber: String,
    val bankRoutingNumber: String,
    val InnoPartnerResponseItem: List<InnoPartnerResponseItem>,
    val InnoassociationsResponse: List<Long>
) : Parcelable {


    /**
     * Joins first name, middle initial and last name with single spaces, with null parts replaced
     * by empty strings, then collapses every run of whitespace into one space. For example, "Ann",
     * null, "Lee" first becomes "Ann  Lee" and then "Ann Lee". Leading or trailing whitespace is
     * shrunk to one space, not removed.
     */
    fun fullUserName(): String {
        val combinedString =
            "${employeeFirstName} ${employeeMiddleInitial.orEmpty()} ${employeeLastName.orEmpty()}"
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(combinedString)
        return matcher.replaceAll(" ")
    }

    fun hasAccessRight(accessRight: FeatureFlag): Boolean =
        participantAccessRights.hasFlag(accessRight)

    companion object {
        const val GENEYS_CHAT = "Daldario"
        const val TPA_STREAM = "TPA Stream"
        const val RIBBON_HEALTH = "Ribbon Health"
        const val ORCHESTRA_RX = "OrchestraRX"
        const val SHOPWEALTHCARE = "ShopWealthcare"
        const val FSA_STORE = "FSA Store"
        const val HSA_STORE = "HSA Store"

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }


    /**
     * Each check reports whether any filtered partner has the given exact name. Several methods
     * test the same constant: four use ORCHESTRA_RX and two use RIBBON_HEALTH. Methods that share
     * a constant always return the same result for a given object.
     */
    fun isTpaStreamVisible() = innoPartnerItems.any { it.innoPartnerName == TPA_STREAM }
    fun isChatVisible() = innoPartnerItems.any { it.innoPartnerName == GENEYS_CHAT }
    fun isDrugSearchVisible() = innoPartnerItems.any { it.innoPartnerName == ORCHESTRA_RX }
    fun isQuanoTixVisible() = innoPartnerItems.any { it.innoPartnerName == RIBBON_HEALTH }
    fun isZenviLioVisible() = innoPartnerItems.any { it.innoPartnerName == ORCHESTRA_RX }
    fun isGoodBuyRxVisible() = innoPartnerItems.any { it.innoPartnerName == ORCHESTRA_RX }
    fun isFindPharmacyVisible() = innoPartnerItems.any { it.innoPartnerName == ORCHESTRA_RX }
    fun isWealthcare() = innoPartnerItems.any { it.innoPartnerName == SHOPWEALTHCARE }
    fun isFSAStore() = innoPartnerItems.any { it.innoPartnerName == FSA_STORE }
    fun isHSAStore() = innoPartnerItems.any { it.innoPartnerName == HSA_STORE }
    fun isFundingCalcVisible() = innoPartnerItems.any { it.innoPartnerName == RIBBON_HEALTH }

    // inno partners whose key is among the associations
    val innoPartnerItems = InnoPartnerResponseItem.filter {
        // contains scans the associations list once for each response item, so the cost is items
        // times associations. This runs once, during construction, before any visibility method
        // can be called.
        InnoassociationsResponse.contains(it.innoPartnerKey)
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly. Any
     * reordered, added or removed field shifts every later read. Booleans go out as 1 or 0 ints.
     * Nullable strings are written as they are. innoPartnerItems is not written, because
     * reconstruction derives it again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeId)
        parcel.writeString(employerId)
        parcel.writeString(tpaId)
        parcel.writeString(username)
        parcel.writeString(participantId)
        parcel.writeLong(participantAccessRights)
        parcel.writeString(employeeFirstName)
        parcel.writeString(employeeMiddleInitial)
        parcel.writeString(employeeLastName)
        parcel.writeString(pan)
        parcel.writeStringList(innoPartnerIDs)
        parcel.writeString(languagePreference)
        parcel.writeStringList(supportedLanguagePreference)
        parcel.writeInt(if (allowChangeDefaultLanguage) 1 else 0)
        parcel.writeString(rxCardId)
        parcel.writeInt(if (providersSearched) 1 else 0)
        parcel.writeInt(if (locationTrackingEnabled) 1 else 0)
        parcel.writeInt(if (fundingCalculatorUsed) 1 else 0)
        parcel.writeInt(if (tutorialCompleted) 1 else 0)
        parcel.writeInt(if (onboardingCompleted) 1 else 0)
        parcel.writeSerializable(employeeBirthDate)
        // The gender is stored by enum name and restored with GenderEnum.valueOf, which throws if
        // the name no longer matches a constant.
        parcel.writeString(employeeGender.name)
        // Each list is written with a size prefix and then its elements. Creator reads the size
        // first and then calls createFromParcel exactly that many times.
        parcel.writeInt(investmentSolutionStates.size)
        investmentSolutionStates.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(languagePreferenceCode)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankRoutingNumber)
        parcel.writeInt(InnoPartnerResponseItem.size)
        InnoPartnerResponseItem.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(InnoassociationsResponse.size)
        InnoassociationsResponse.forEach { parcel.writeLong(it) }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Fields that are non-null in the constructor use !! and throw if the parcel holds
            // null there. Only the three nullable strings read as-is: middle initial, last name
            // and language preference code.
            return UserInfo(
                employeeId = parcel.readString()!!,
                employerId = parcel.readString()!!,
                tpaId = parcel.readString()!!,
                username = parcel.readString()!!,
                participantId = parcel.readString()!!,
                participantAccessRights = parcel.readLong(),
                employeeFirstName = parcel.readString()!!,
                employeeMiddleInitial = parcel.readString(),
                employeeLastName = parcel.readString(),
                pan = parcel.readString()!!,
                innoPartnerIDs = parcel.createStringArrayList()!!,
                languagePreference = parcel.readString(),
                supportedLanguagePreference = parcel.createStringArrayList()!!,
                allowChangeDefaultLanguage = parcel.readInt() != 0,
                rxCardId = parcel.readString()!!,
                providersSearched = parcel.readInt() != 0,
                locationTrackingEnabled = parcel.readInt() != 0,
                fundingCalculatorUsed = parcel.readInt() != 0,
                tutorialCompleted = parcel.readInt() != 0,
                onboardingCompleted = parcel.readInt() != 0,
                employeeBirthDate = parcel.readSerializable() as Date,
                employeeGender = GenderEnum.valueOf(parcel.readString()!!),
                investmentSolutionStates = List(parcel.readInt()) { InvestmentSolutionState.CREATOR.createFromParcel(parcel) },
                languagePreferenceCode = parcel.readString(),
                bankAccountNumber = parcel.readString()!!,
                bankRoutingNumber = parcel.readString()!!,
                InnoPartnerResponseItem = List(parcel.readInt()) { InnoPartnerResponseItem.CREATOR.createFromParcel(parcel) },
                InnoassociationsResponse = List(parcel.readInt()) { parcel.readLong() }
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

}
