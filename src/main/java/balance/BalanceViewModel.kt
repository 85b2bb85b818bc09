package balance

import androidx.lifecycle.viewModelScope
import app.provider.BalanceRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.condition.VendorCondition

/**
 * The chronic conditions screen's model: the health conditions the cost estimate vendor offers,
 * in the given language.
 */
class BalanceViewModel(private val balanceRepository: BalanceRepository) : BaseViewModel() {

    val vendorConditions = loadableRequest<List<VendorCondition>>()

    fun loadVendorConditions(language: String) {
        vendorConditions.loadInScope(viewModelScope) { balanceRepository.getVendorConditions(language) }
    }
}
