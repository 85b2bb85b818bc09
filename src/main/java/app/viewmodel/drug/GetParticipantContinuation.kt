package app.viewmodel.drug

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The participant is always requested in "en"; the result may be null.
 */
internal suspend fun getParticipant(
    userInfo: UserInfo,
    viewModel: DrugsViewModel,
): DrugParticipant? = viewModel.participantProvider.getParticipant("en")
