/*
 * Shows the historical tax forms of one flex account, grouped by plan year chosen in a spinner.
 * The account id and starting spinner position come from navigation arguments. The id is used to
 * ask the activity-shared TaxFormViewModel for plan-year data, which fills the spinner, whose
 * selections go to HistoricalSyreVoSpinnerListener. The reAssociatedSyreVo list feeds the
 * RecyclerView, or an empty-state text is shown instead. Adapter callbacks reach
 * loadFormsForPosition, and the bytes it fetches arrive through customPdfBytes and are opened as a
 * PDF. Going back writes the account id and spinner position into the previous screen's saved
 * state.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.TaxFormsAdapter
import accounts.details.HistoricalSyreVoFragmentArgs
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.flex.fismobile.R
import app.databinding.FragmentHistoricalSyreVoBinding
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveAndOpenDocument
import app.extensions.show
import app.account.ImageType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.taxform.TaxFormViewModel
import app.common.DateFormats

class HistoricalSyreVoFragment : Fragment(), TaxFormsAdapter.Listener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view is not
     * referenced after it is destroyed.
     */
    private var _binding: FragmentHistoricalSyreVoBinding? = null
    private val binding get() = _binding
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Koin scopes this view model to the activity, so other fragments of the same activity share
     * its state.
     */
    val viewModel: TaxFormViewModel by sharedViewModel()
    private var selectedAccFlexAccId:String?=null
    private val navArgs:HistoricalSyreVoFragmentArgs by navArgs()
    private var spinnerPosition:Int ?=null
    /**
     * These four values and selectedAccFlexAccId must all be set before loadFormsForPosition runs,
     * or its non-null assertions throw.
     */
    var planYearStart:String ?=null
    var planYearEnd:String ?=null
    var formCode:String ?=null
    var formRevision:String ?=null
    /**
     * The ids of the plan year last chosen in the spinner (set by HistoricalSyreVoSpinnerListener).
     */
    @JvmField var tpaId: String? = null
    @JvmField var emprId: String? = null
    @JvmField var participantId: String? = null
    @JvmField var flexAcctId: String? = null
    companion object{
        const val defaultSpinnerPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Hands the current selection back to the previous screen before leaving
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The previous screen reads these two keys back, so renaming them on one side
                // alone breaks the hand-off.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SPINNER_POSITION",spinnerPosition)
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SELECTED_ACC_FLEX_ACC_ID",
                    selectedAccFlexAccId
                )
                findNavController().navigateUp()
            }
        }

        _binding = FragmentHistoricalSyreVoBinding.inflate(
            inflater, container, false
        ).apply {
            viewModel = this@HistoricalSyreVoFragment.viewModel
            lifecycleOwner = this@HistoricalSyreVoFragment.viewLifecycleOwner
        }
        // _binding was assigned on the line above, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback automatically when this view is
        // destroyed.
        backPressedCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, it
            )
        }
        val recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val spinner = binding?.planYearSpinner

        val adapter = TaxFormsAdapter().apply {
            this.listener = this@HistoricalSyreVoFragment
        }
        recyclerView?.adapter = adapter
        var syreVoList = arrayListOf<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()
        selectedAccFlexAccId = navArgs.flexAccountId
        spinnerPosition = navArgs.spinnerPosition
        // No fetch is made when the navigation argument carries no account id, so the spinner and
        // list stay unfilled.
        selectedAccFlexAccId?.let { viewModel.fetchHistoricalSyreVo(it) }
        viewModel.reAssociatedAccounts.observe(viewLifecycleOwner, { listAccountData ->
            if (listAccountData != null) {
                // Rebuilt on every emission, so the spinner never keeps labels from an earlier
                // result.
                var planYearList = arrayOf<String>()
                syreVoList.clear()
                for (index in listAccountData.indices) {
                    // Each label is the formatted start date, then " - ", then the formatted end
                    // date of one plan year.
                    val planYearDateFormat =
                        DateFormats.format(DateFormats.parse(listAccountData[index].planYrStartDte)) + " - " + DateFormats.format(
                            DateFormats.parse(listAccountData[index].planYrEndDte)
                        )
                    planYearList = planYearList + planYearDateFormat
                    // The adapter, the first-item selection and the listener are replaced after
                    // every appended label. With three plan years the adapter is set three times,
                    // and the last one holds all three labels.
                    spinner?.let {
                        it.adapter = context?.let { ArrayAdapter(it, R.layout.spinner_row, planYearList) }
                        if (planYearList.isNotEmpty())
                            it.setSelection(0)
                        // The listener gets the whole account list and this fragment, so it can
                        // map a spinner index back to a plan year.
                        it.onItemSelectedListener =
                            HistoricalSyreVoSpinnerListener(listAccountData, this@HistoricalSyreVoFragment)
                    }
                }
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error)
        })

        // A null or empty result shows the empty text and hides the list, and any other result
        // replaces the adapter's items.
        viewModel.reAssociatedSyreVo.observe(viewLifecycleOwner, { listAccountData ->
            if (listAccountData.isNullOrEmpty().not()) {
                binding?.emptyText?.hide()
                recyclerView?.show()
                adapter.items = listAccountData
                // Redraws every row, because the whole item list was swapped.
                adapter.notifyDataSetChanged()
            } else {
                binding?.emptyText?.show()
                recyclerView?.hide()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error)
        })

        // Each downloaded document is saved under this title prefix with the PDF type code and
        // then opened.
        viewModel.customPdfBytes.observe(viewLifecycleOwner, { bytes ->
            saveAndOpenDocument("Historical Tax Form ", bytes, context, ImageType.PDF.code)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error)
        })
    }

    /**
     * The adapter's position is passed through unchanged along with the selected account and
     * plan-year details.
     */
    override fun loadFormsForPosition(position: Int) {
        viewModel.getReAssociateDocument(selectedAccFlexAccId!!,planYearStart!!,planYearEnd!!,formCode!!,formRevision!!,position)
    }
}
