/*
 * Bottom sheet that shows the spending breakdown for one coverage period, picked from the list and
 * index it is built with, together with a total. onCreateDialog inflates the data-bound layout and
 * makes it the dialog content. It then binds the layout to a SpentViewModel obtained with the host
 * activity as owner and copies the chosen period's values into that model's fields. onStart later
 * uses the behavior found during dialog creation, so it depends on onCreateDialog having run
 * first.
 */
package accounts.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import account.SpentViewModel
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.flex.fismobile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.CoveragePeriodSpentDialogBinding
import injection.getViewModel

class CoverageSpentBottomSheet(
    private val coveragePeriods: List<CoveragePeriodInfo> = emptyList(),
    private val periodIndex: Int = 0,
    private val totalSpent: Double = 0.0
) : BottomSheetDialogFragment() {

    /**
     * The lazy holder defers the view model lookup until onCreateDialog first reads it through the
     * delegate below.
     */
    private val viewModelHolder = lazy {
        getViewModel(this, SpentViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val viewModel by viewModelHolder
    var binding: CoveragePeriodSpentDialogBinding? = null
    private var behavior: BottomSheetBehavior<View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.coverage_period_spent_dialog, null, false)
        binding?.root?.let { dialog.setContentView(it) }
        binding?.setViewModel(viewModel)
        // Once set as content, the root's parent is the bottom sheet container
        behavior = BottomSheetBehavior.from(binding?.root?.parent as View)
        binding?.apply {
            // With the fragment as lifecycle owner, LiveData expressions in the layout stay
            // updated; the fragment also serves as the layout's event handler.
            setLifecycleOwner(this@CoverageSpentBottomSheet)
            setEventHandler(this@CoverageSpentBottomSheet)
        }

        // If fields holds no value, nothing is written. periodIndex must be a valid index into
        // coveragePeriods, or the lookup throws. Values become text through their default
        // toString, so a total of 12.5 becomes "12.5". A sheet the system recreates (rotation)
        // has no periods of its own: it shows what the activity's model still holds.
        viewModel.fields.value
            ?.takeIf { savedInstanceState == null }
            ?.apply {
                this.spentCoveragePeriod = "${coveragePeriods[periodIndex].dispPTD}"
                this.spentOtherCoveragePeriod = "${coveragePeriods[periodIndex].disbPtdOtherCoveragePeriods}"
                this.totalSpent = "${this@CoverageSpentBottomSheet.totalSpent}"
                this.adjustment = "${coveragePeriods[periodIndex].adjustment}"
                this.spentAppliedCoveragePeriod = "${coveragePeriods[periodIndex].disbPtdAppliedThisCoveragePeriod}"
            }

        return dialog
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to views of a dismissed dialog.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // behavior is assigned in onCreateDialog, which runs before onStart, so here it is
        // normally non-null.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
