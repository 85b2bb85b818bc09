/*
 * Shows an account's statements grouped by plan year. When the view is created it reads the
 * account id and spinner position from navigation arguments, asks the activity-shared
 * StatementsViewModel for the re-associated accounts, and fills a year spinner with one "start -
 * end" label per entry. The statement list observer switches between the RecyclerView and a
 * no-statements message. A row tap in the adapter comes back through loadStatements, which
 * requests a PDF, and the documentDetail observer saves and opens it.
 */
package com.zenrador.fismobile.fragment.account

import app.statements.coroutines.StatementsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.flex.fismobile.R
import app.account.ImageType
import adapter.HistoricalStatementsAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.DateFormats.formatDisplayDate
import app.common.DateFormats.parseDate
import app.databinding.FragmentHistoricalStatementsBinding
import accounts.details.HistoricalSyreVoFragmentArgs
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveAndOpenDocument
import app.extensions.show

class HistoricalStatementsFragment : Fragment(), HistoricalStatementsAdapter.HistoricalStatementsListener {
    companion object {
        /**
         * The spinner always starts on the first plan year after the account list loads.
         */
        private const val initialSpinnerPosition = 0
    }

    private var binding: FragmentHistoricalStatementsBinding? = null
    private var backPressCallback: OnBackPressedCallback? = null
    private var selectedAccountId: String? = null
    private var spinnerPosition: Int? = null
    /**
     * These four values are never assigned in this class, so they must be set from outside before
     * any row is tapped.
     */
    var planStartDate: String? = null
    var planEndDate: String? = null
    var flexAccountType: String? = null
    var companyId: String? = null
    /**
     * The ids of the plan year last chosen in the spinner (set by HistoricalStatementsSpinnerListener).
     */
    @JvmField var tpaId: String? = null
    @JvmField var emprId: String? = null
    @JvmField var participantId: String? = null
    @JvmField var flexAcctId: String? = null
    /**
     * Despite its name, this holds the navigation arguments, not a view model.
     */
    private val viewModelDelegate = navArgs<HistoricalSyreVoFragmentArgs>()
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so its LiveData survives
     * this fragment's view being recreated.
     */
    private val viewModelLazy = sharedViewModel<StatementsViewModel>()
    val viewModel get() = viewModelLazy.value


    /**
     * Called back by HistoricalStatementsAdapter; each !! throws NullPointerException if the
     * account id, plan dates, account type or company id is still null.
     */
    override fun loadStatements(
        position: Int,
        pagerPosition: Int,
    ) { // Load ReAssociated PDF document for the specified year
        viewModel.reAssociatedViewDocument(
            position,
            this.selectedAccountId!!,
            this.planStartDate!!,
            this.planEndDate!!,
            flexAccountType!!,
            companyId!!,
            pagerPosition,
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created here but registered only in onViewCreated, where viewLifecycleOwner exists; the
        // registration is removed when the view lifecycle ends.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Hand the current selection back to the back stack entry before leaving
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SPINNER_POSITION",
                    spinnerPosition,
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SELECTED_ACC_FLEX_ACC_ID",
                    selectedAccountId,
                )
                // Pops only after both values are written, so the entry's handle holds the latest
                // selection.
                findNavController().popBackStack()
            }
        }
        val fragmentBinding = FragmentHistoricalStatementsBinding.inflate(inflater, container, false)
        fragmentBinding.viewModel = viewModel
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Releases view references so the fragment does not hold a destroyed view tree.
        binding = null
        backPressCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        backPressCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it,
            )
        }
        val recyclerView = binding?.statementsRecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val yearSpinner: Spinner? = binding?.yearSpinner
        val statementsSpinnerArrayList = arrayListOf<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()
        val historicalStatementsAdapter =
            HistoricalStatementsAdapter()
        historicalStatementsAdapter.historicalStatementsListener = this
        recyclerView?.adapter = historicalStatementsAdapter

        // Both values come from the navigation arguments on every view creation.
        this.selectedAccountId = viewModelDelegate.value.flexAccountId
        spinnerPosition = viewModelDelegate.value.spinnerPosition

        // If there is no account id, no request is made and the spinner stays empty.
        selectedAccountId?.let { viewModel.reAssociatedAccountsInfo(it) }
        // This observe takes four callbacks: data, show loading, hide loading, and error.
        viewModel.reAssociatedAccounts
            .observe(
                viewLifecycleOwner,
                { reAssociatedAccounts ->
                    if (reAssociatedAccounts != null) {
                        // Labels accumulate across the loop. For two plan years, the first pass
                        // sets an adapter with one label and the second replaces it with both, so
                        // the last pass leaves every year listed.
                        var selectedSpinner = arrayOf<String>()
                        statementsSpinnerArrayList.clear()
                        for (i in reAssociatedAccounts.indices) {
                            val startDate =
                                formatDisplayDate(parseDate(reAssociatedAccounts[i].planYrStartDte))
                            val endDate =
                                formatDisplayDate(parseDate(reAssociatedAccounts[i].planYrEndDte))
                            val planYear = "$startDate - $endDate"
                            selectedSpinner = selectedSpinner.plus(planYear)
                            if (yearSpinner != null) {
                                // If the fragment is detached and context is null, the spinner
                                // gets a null adapter.
                                yearSpinner.adapter = context?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.spinner_row,
                                        selectedSpinner,
                                    )
                                }
                                if (selectedSpinner.isNotEmpty()) {
                                    yearSpinner.setSelection(initialSpinnerPosition)
                                }
                                // The listener receives the full account list so it can match a
                                // selected position to its plan-year entry.
                                yearSpinner.onItemSelectedListener =
                                    HistoricalStatementsSpinnerListener(
                                        reAssociatedAccounts,
                                        this@HistoricalStatementsFragment,
                                    )
                            }
                        }
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    requireBaseActivity().showApiError(it)
                },
            )
        viewModel.documentListRequest.observe(
            viewLifecycleOwner,
            {
                // Null and empty lists are treated alike and show the message instead of the list.
                if (!it.isNullOrEmpty()) {
                    binding?.noStatementsText?.hide()
                    recyclerView?.show()
                    historicalStatementsAdapter.documentList = it
                    // Resets the whole list view, because the adapter gets a new list rather than
                    // item-level updates.
                    historicalStatementsAdapter.notifyDataSetChanged()
                } else {
                    binding?.noStatementsText?.show()
                    recyclerView?.hide()
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireBaseActivity().showApiError(it)
            },
        )
        viewModel.documentDetail.observe(
            viewLifecycleOwner,
            {
                // Each emitted document is saved and opened as a PDF using ImageType.PDF's code.
                saveAndOpenDocument(
                    "Historical Statements ",
                    it,
                    context,
                    ImageType.PDF.code,
                )
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireBaseActivity().showApiError(it)
            },
        )
    }
}
