package onboarding

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * The onboarding flow's model, shared by ActivityOnboarding and its screens. The greeting screen
 * stores the steps the user is to go through; each step's screen calls begin when it shows, and
 * complete or skip when the user is done with it. Once the last step is done, the participant is
 * marked as onboarded on the server and completeEvent reports it, upon which the screens finish
 * the activity.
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

    fun complete(activity: Activity) {
        moveOn()
    }

    fun skip(activity: Activity) {
        moveOn()
    }

    /** Marks the participant as onboarded on the server. */
    fun loadCompleteOnboardingTask() {
        completeEvent.launch(viewModelScope) {
            participantRepository.updateParticipant(DrugParticipant(isOnboardingCompleted = true))
        }
    }

    // The step after the current one waits in pendingNavigation; after the last step (or a step
    // not in the list) the onboarding is completed.
    private fun moveOn() {
        val index = steps.indexOf(currentStep)
        val next = if (index >= 0) steps.getOrNull(index + 1) else null
        if (next != null) {
            pendingNavigation = next
        } else {
            loadCompleteOnboardingTask()
        }
    }
}
