/*
 * The date step of making a contribution: a date picker that starts at the chosen date (or today);
 * Done puts the picked date on the request and goes back to the make step.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.contribution2.ContributionPreviewVM
import app.databinding.FragmentContributionDateBinding
import com.flex.fismobile.R
import org.threeten.bp.LocalDate

class ContributionDateFragment : Fragment() {

    private var binding: FragmentContributionDateBinding? = null

    private val viewModelLazy = contributionGraphViewModel()

    val viewModel: ContributionPreviewVM get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentContributionDateBinding>(
            inflater, R.layout.fragment_contribution_date, container, false
        ).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = viewModel.contributionRequest.contributionDate.get() ?: LocalDate.now()
        // The picker counts months from 0.
        binding?.datePicker?.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        binding?.doneButton?.setOnClickListener {
            binding?.datePicker?.let { picker ->
                viewModel.contributionRequest.contributionDate.set(LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth))
            }
            findNavController().popBackStack()
        }
    }
}
