/*
 * Records the option checked on an account preference screen (AutoPaymentFragment or
 * AutoReimbursementFragment) in the preferences page's view model, for AutoPaymentViewModel.save.
 */
package accounts.details

import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType

class RadioGroupCheckListener : RadioGroup.OnCheckedChangeListener {

    /**
     * On the auto-payment screen optionE opts in and optionF opts out; on the auto-reimbursement
     * screen optionE reimburses the participant and optionF pays the provider (the letters map the
     * opposite way, as the screens check them from the account's flags).
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val fragment = FragmentManager.findFragment<androidx.fragment.app.Fragment>(group)
        val preferences = fragment.parentFragment as? AccountPreferencesFragment ?: return
        preferences.viewModel.value.selectedOption = when (fragment) {
            is AutoPaymentFragment ->
                if (checkedId == R.id.option_e) AutoPaymentType.OPT_IN else AutoPaymentType.OPT_OUT
            is AutoReimbursementFragment ->
                if (checkedId == R.id.option_f) AutoReimbursementType.PROVIDER else AutoReimbursementType.MYSELF
            else -> return
        }
    }
}
