package onboarding

import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * The onboarding flow's model, shared by ActivityOnboarding and its screens. The greeting screen
 * stores the steps the user is to go through; each step's screen calls begin when it shows, and
 * complete or skip when the user is done with it, upon which the next step's screen is opened in
 * the activity's onboarding graph. Once the last step is done, the participant is marked as
 * onboarded on the server and completeEvent reports it, upon which the screens finish the
 * activity.
 */
class ReimbursementViewModel(val participantRepository: ParticipantRepository) : BaseViewModel() {

    /** The steps of this onboarding, in order. */
    var steps: ArrayList<OnboardingStep> = arrayListOf()

    /** The step whose screen showed last. */
    var currentStep: OnboardingStep? = null
        private set

    /** The step that comes after the one completed or skipped; null when none is waiting. */
    var pendingNavigation: OnboardingStep? = null

    /** The participant as the server returns it after being marked onboarded. */
    val completeEvent: SingleEvent<DrugParticipant?> = createEvent()

    fun begin(step: OnboardingStep, activity: Activity) {
        currentStep = step
        pendingNavigation = null
    }

    /** The form screens' name for begin. */
    fun setCurrentStep(step: OnboardingStep, activity: Activity) = begin(step, activity)

    /** Opens the first step (the greeting's continue); with no steps the onboarding is completed. */
    fun start(activity: Activity) {
        val first = steps.firstOrNull()
        if (first != null) {
            open(first, activity)
        } else {
            loadCompleteOnboardingTask()
        }
    }

    /** The form screens' names for complete. */
    fun nextStep(activity: Activity) = complete(activity)

    fun moveToNextStep(activity: Activity) = complete(activity)

    fun complete(activity: Activity) {
        moveOn(activity)
    }

    fun skip(activity: Activity) {
        moveOn(activity)
    }

    /** Marks the participant as onboarded on the server. */
    fun loadCompleteOnboardingTask() {
        completeEvent.launch(viewModelScope) {
            participantRepository.updateParticipant(DrugParticipant(isOnboardingCompleted = true)).also {
                // The session knows it too, so the signed-in screens don't offer it again.
                runCatching { parametersProvider.userInfo.onboardingCompleted = true }
            }
        }
    }

    // The step after the current one is opened (pendingNavigation holds it until its screen
    // begins); after the last step (or a step not in the list) the onboarding is completed.
    private fun moveOn(activity: Activity) {
        val index = steps.indexOf(currentStep)
        val next = if (index >= 0) steps.getOrNull(index + 1) else null
        if (next != null) {
            open(next, activity)
        } else {
            loadCompleteOnboardingTask()
        }
    }

    private fun open(step: OnboardingStep, activity: Activity) {
        pendingNavigation = step
        currentStep = step
        val navController = Navigation.findNavController(activity, R.id.onboarding_content_container)
        if (navController.currentDestination?.id != step.destinationId) {
            navController.navigate(step.destinationId)
        }
    }
}
