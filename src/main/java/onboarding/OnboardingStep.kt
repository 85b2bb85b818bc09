package onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * The steps of the onboarding flow that its screens announce; the list of steps for a user comes
 * to ActivityOnboarding in its intent, under "steps".
 */
enum class OnboardingStep : Parcelable {
    AddMobilePhone,
    SetUpMedicalCabinet,
    AlmostDone;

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
