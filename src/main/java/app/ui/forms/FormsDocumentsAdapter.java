/*
 * Binds one category's documents into rows, each showing the document and its file format, and
 * asks the shared FormsDocsModel for a download when a row is tapped. FormsCategoryAdapter assigns
 * the documents field and calls notifyDataSetChanged; until then the list is empty and no rows
 * appear.
 */
package app.ui.forms;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FileDetails;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.flex.fismobile.R;

import databinding.ViewFormsdocsItemBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.extensions.AppExtensionsKt;

import app.viewmodel.forms.FormsDocsModel;
import kotlin.jvm.internal.Intrinsics;

public final class FormsDocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FormsDocsModel model;
    public List<FormsDocuments> documents = CollectionsKt.emptyList();

    public FormsDocumentsAdapter(FormsDocsModel formsDocsModel) {
        this.model = formsDocsModel;
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so holders are not shared between positions.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FormsDocuments formsDocuments;
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        formsDocuments = this.documents.get(i);
        Intrinsics.checkNotNullParameter(formsDocuments, "formsDocuments");
        FileDetails fileDetails = formsDocuments.getFileDetails();
        // A document without file details binds a null file format rather than failing.
        Integer fileFormat = fileDetails != null ? fileDetails.getFileFormat() : null;
        ViewFormsdocsItemBinding viewFormsdocsItemBinding = documentViewHolder.binding;
        viewFormsdocsItemBinding.setFileFormat(fileFormat);
        viewFormsdocsItemBinding.setFormsDocuments(formsDocuments);
        // Pushes both values into the views at once so the row is drawn with them before layout.
        viewFormsdocsItemBinding.executePendingBindings();
        // The same work as ClickHandler's kind 4 (its default branch), which stays out of the build
        // with the other lists it serves: with a network and a document id, the download starts.
        viewFormsdocsItemBinding.documentLayout.setOnClickListener(view -> {
            // The id is read at tap time from the document captured at bind time; setting a new
            // listener on each bind replaces the old one, so a reused row never downloads a
            // previous document.
            String documentId = formsDocuments.getDocumentId();
            if (AppExtensionsKt.ensureNetwork(documentViewHolder.binding.getRoot().getContext()) && documentId != null) {
                this.model.downloadFile(documentId);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int n) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Inflated unattached; RecyclerView adds the row to the parent itself.
        ViewFormsdocsItemBinding itemBinding = (ViewFormsdocsItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_formsdocs_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n            Lay…          false\n        )");
        return new DocumentViewHolder(itemBinding);
    }
}
