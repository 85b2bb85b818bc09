package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.provider.FaqRepository
import com.zenrador.fismobile.repository.model.faq.FaqItem

/**
 * The FAQ of the user's employer, shared with the activity. loadFaqs fetches it into faqs.
 */
class FaqViewModel(val faqRepository: FaqRepository) : BaseViewModel() {

    val faqs: UserAwareLoadableRequest<List<FaqItem>?> = createUserAwareRequest()

    fun loadFaqs() {
        val load = LoadFaqCoroutine(this)
        @Suppress("UNCHECKED_CAST")
        faqs.loadInScopeWithUser(viewModelScope) { userInfo, scope -> load(userInfo, scope) as List<FaqItem>? }
    }
}
