package onboarding

import android.os.Parcel
import android.os.Parcelable
import com.flex.fismobile.R

/**
 * The steps of the onboarding flow that its screens announce; the list of steps for a user comes
 * to ActivityOnboarding in its intent, under "steps". destinationId is the step's screen in
 * onboarding_graph.
 */
enum class OnboardingStep : Parcelable {
    ReimbursementMethod,
    AddEmailAddress,
    AddMobilePhone,
    SetUpMedicalCabinet,
    ChronicConditions,
    LocationTracking,
    AlmostDone,
    /** Choosing how alerts are delivered (the message settings screen). */
    SignUpForAlerts;

    val destinationId: Int
        get() = when (this) {
            ReimbursementMethod -> R.id.onboarding_reimbursement_fragment
            AddEmailAddress -> R.id.onboarding_add_email_address_fragment
            AddMobilePhone -> R.id.onboarding_add_mobile_phone_fragment
            SetUpMedicalCabinet -> R.id.onboarding_medicine_cabinet_prompt_fragment
            ChronicConditions -> R.id.onboarding_chronic_conditions_fragment
            LocationTracking -> R.id.onboarding_find_location_fragment
            AlmostDone -> R.id.onboarding_almost_done_fragment
            SignUpForAlerts -> R.id.message_settings_fragment
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStep> = object : Parcelable.Creator<OnboardingStep> {
            override fun createFromParcel(source: Parcel): OnboardingStep = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<OnboardingStep?> = arrayOfNulls(size)
        }
    }
}
