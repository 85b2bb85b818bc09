package accounts.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BeneficiaryRowBinding
import app.dialog.AlertDialogFragment
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries

/**
 * The rows of one list of ViewBeneficiariesFragment: name (stored "Last,First"), relation and
 * share. A row click offers edit/delete: the body of ActionClickListener's code 0, which stays
 * out of the build with its other codes (DependentAdapter, SyreVoAdapter); point the rows back at
 * ActionClickListener(position, 0, adapter) once it compiles.
 */
class BeneficiariesAdapter(
    @JvmField val fragment: ViewBeneficiariesFragment,
    beneficiaries: List<ViewBeneficiaries>
) : RecyclerView.Adapter<BindingViewHolder>() {

    @JvmField
    val beneficiaries: ArrayList<ViewBeneficiaries> = ArrayList(beneficiaries)

    /** Rebuilt by ActionClickListener on each row click. */
    @JvmField
    val primaries: ArrayList<ViewBeneficiaries> = ArrayList()

    override fun getItemCount(): Int = beneficiaries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_beneficiaries_item, parent, false)
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val beneficiary = beneficiaries[position]
        val name = beneficiary.beneficiaryName.orEmpty().split(",").map { it.trim() }.reversed().joinToString(" ")
        holder.binding.title.text = listOfNotNull(name, beneficiary.applicantRelation).joinToString("\n")
        holder.binding.input.setText("${beneficiary.percentage ?: 0}%")
        holder.binding.root.setOnClickListener { onRowClick(position) }
    }

    private fun onRowClick(position: Int) {
        primaries.clear()
        primaries.addAll(beneficiaries.filter { it.beneficiaryTypeCde == 1 })
        val selected = beneficiaries[position]
        // The only primary beneficiary cannot be deleted while contingent ones exist.
        val cannotDelete = selected.beneficiaryTypeCde == 1 && fragment.primaryCount == 1 &&
            (fragment.contingentCount ?: 0) >= 1
        val activity = fragment.requireBaseActivity()
        if (cannotDelete) {
            activity.showFragmentDialog(
                AlertDialogFragment.newInstance(
                    null, null,
                    arrayOf(fragment.getString(R.string.benefeciery_edit), fragment.getString(R.string.benefeciery_cancel)),
                    true, false, AlertDialogFragment.Orientation.VERTICAL, AddBeneficiaryClickHandler(fragment, selected)
                ), true
            )
            return
        }
        activity.showFragmentDialog(
            AlertDialogFragment.newInstance(
                null, null,
                arrayOf(
                    fragment.getString(R.string.benefeciery_edit),
                    fragment.getString(R.string.benefeciery_delete),
                    fragment.getString(R.string.benefeciery_cancel)
                ),
                true, false, AlertDialogFragment.Orientation.VERTICAL, DeleteBeneficiaryClickHandler(fragment, selected)
            ), true
        )
    }
}

/** Holds one beneficiary row. */
class BindingViewHolder(@JvmField val binding: BeneficiaryRowBinding) : RecyclerView.ViewHolder(binding.root)
