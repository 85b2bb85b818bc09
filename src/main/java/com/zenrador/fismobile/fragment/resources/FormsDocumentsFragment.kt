/*
 * Shows the user's forms documents as a list grouped by category, leaving out expired ones, and
 * opens a document's file when one is selected. Two view-model streams drive the screen. The
 * documents stream is filtered, grouped and pushed into the existing adapter, which also switches
 * between the list and the empty text. The selected-document stream decodes the file's base64
 * content and hands it to saveAndOpenDocument. Loading indicators go through the shared
 * loadingController and the base activity's spinner, and the load is started only once both
 * observers are in place.
 */
package com.zenrador.fismobile.fragment.resources

import account.OnboardingViewModel
import app.ui.forms.FormsCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.resources.FormsCatagory
import app.databinding.FormsBinding
import app.click.ErrorFormatter
import app.extensions.decodeBase64
import app.extensions.getLanguageString
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.saveAndOpenDocument
import app.extensions.show
import app.viewmodel.forms.FormsDocsModel
import app.viewmodel.forms.LoadFormsDocsAction
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class FormsDocumentsFragment : Fragment() {
    private val viewModel: FormsDocsModel by sharedViewModel()
    private val loadingController: OnboardingViewModel by sharedViewModel()
    /**
     * Set in onCreateView, and every later use goes through safe calls, so these steps do nothing
     * if no view binding exists.
     */
    private var binding: FormsBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FormsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.formscatagoryList?.layoutManager = LinearLayoutManager(context)
        // The adapter is created once here, and the documents observer only replaces its
        // categories and refreshes it.
        binding?.formscatagoryList?.adapter = FormsCategoryAdapter(this.requireContext(), viewModel)

        viewModel.documents.observe(viewLifecycleOwner,
            { list ->
                // Documents without an expiry date, and documents that have not expired yet
                val formsListWithoutExpireDate = list!!.filter {
                    (it.documentId?.length ?: 0) > 0
                }.filter {
                    it.expireDate == null
                }
                val formsListNotExpired = list.filter {
                    (it.documentId?.length ?: 0) > 0
                }.filter {
                    it.expireDate?.after(Calendar.getInstance().getTime()) == true
                }
                // Unexpired dated documents come first, followed by undated ones.
                val combinedList = formsListNotExpired.plus(formsListWithoutExpireDate)
                // groupBy keeps categories in the order they first appear, so documents in
                // categories A, B, A give category A with two documents, then B.
                val categories = combinedList.groupBy { it.categoryName }.map {
                    FormsCatagory(
                        it.key,
                        it.value
                    )
                }

                val adapter = binding?.formscatagoryList?.adapter as? FormsCategoryAdapter
                if (adapter != null) {
                    adapter.categories = categories
                    adapter.notifyDataSetChanged()
                }

                // If the adapter is not a FormsCategoryAdapter, itemCount is null rather than 0,
                // so the list stays visible.
                if ((binding?.formscatagoryList?.adapter as? FormsCategoryAdapter)?.itemCount == 0) {
                    binding?.emptyFormsDocumentsTextView?.show()
                    binding?.formscatagoryList?.hide()
                } else {
                    binding?.emptyFormsDocumentsTextView?.hide()
                    binding?.formscatagoryList?.show()
                }
            },
            loadingController::startLoading,
            loadingController::finishLoading,
            { e ->
                AppLogger.logError(this,
                        ErrorFormatter.format(this.requireBaseActivity(),
                                e,
                                null,
                                "Error loading transactions: ",
                                e
                        )
                )
            }
        )

        viewModel.selectedDocument.observe(
            viewLifecycleOwner,
            { documents ->
                documents?.fileDetails?.let { documentDetails ->
                    documentDetails.fileFormat?.let { fileFormat ->
                        saveAndOpenDocument(getLanguageString("forms_documents"), decodeBase64(documents.fileDetails?.base64), context, fileFormat.toInt())
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                requireBaseActivity().showApiError(e, null)
            }
        )

        viewModel.loadDocuments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
