package app.viewmodel.forms

import androidx.lifecycle.viewModelScope
import app.provider.FormsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.resources.FormsDocuments

/**
 * The forms and documents screen: the user's documents, and the one document downloaded when a row
 * is tapped.
 */
class FormsDocsModel(val repository: FormsRepository) : BaseViewModel() {

    val documents = loadableRequest<List<FormsDocuments>>()

    /**
     * The downloaded document, with its file details.
     */
    val selectedDocument = singleEvent<FormsDocuments>()

    fun loadDocuments() {
        documents.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadFormsDocsAction(this@FormsDocsModel)(userInfo) }
    }

    fun downloadFile(formId: String) {
        selectedDocument.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            FormsDownloadFilesAction(this@FormsDocsModel, formId)(userInfo)
        }
    }
}
