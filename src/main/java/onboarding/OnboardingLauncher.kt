package onboarding

import android.content.Context
import android.content.Intent
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Whether a signed-in member still has the onboarding to go through (the participant's
 * isOnboardingCompleted, which sign-in copies into UserInfo.onboardingCompleted), and the intent
 * that starts it with its steps (read by GreetingOnBoardingFragment under "steps").
 */
object OnboardingLauncher {

    /** The steps in the order the onboarding shows them. */
    val defaultSteps: List<OnboardingStep> = listOf(
        OnboardingStep.ReimbursementMethod,
        OnboardingStep.AddEmailAddress,
        OnboardingStep.AddMobilePhone,
        OnboardingStep.SetUpMedicalCabinet,
        OnboardingStep.ChronicConditions,
        OnboardingStep.LocationTracking,
        OnboardingStep.AlmostDone
    )

    @JvmStatic
    fun isDue(userInfo: UserInfo?): Boolean = userInfo != null && !userInfo.onboardingCompleted

    /** The intent that starts ActivityOnboarding, or null when the member's onboarding is done. */
    @JvmStatic
    fun intentIfDue(context: Context, userInfo: UserInfo?, steps: List<OnboardingStep> = defaultSteps): Intent? =
        if (!isDue(userInfo)) null
        else Intent(context, ActivityOnboarding::class.java).putParcelableArrayListExtra("steps", ArrayList(steps))
}
