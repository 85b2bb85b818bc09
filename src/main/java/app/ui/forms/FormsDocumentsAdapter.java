package app.ui.forms;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FileDetails;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.flex.fismobile.R;

import databinding.ViewFormsdocsItemBinding;

import hf.w_2;

import java.util.List;

import app.ui.list.ClickHandler;

import app.viewmodel.forms.FormsDocsModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nested list of one category's documents. Each row starts a download through ClickHandler when
 * clicked.
 */
public final class FormsDocumentsAdapter extends RecyclerView.f_2 {
    public final FormsDocsModel model;
    public List<FormsDocuments> documents = w_2.h;

    public FormsDocumentsAdapter(FormsDocsModel formsDocsModel) {
        this.model = formsDocsModel;
    }

    @Override
    public int g() {
        return this.documents.size();
    }

    /**
     * The id and the view type are both the position, as in FormsCategoryAdapter, so no holder is
     * shared between positions.
     */
    @Override
    public long h(int i) {
        return i;
    }

    @Override
    public int i(int i) {
        return i;
    }

    @Override
    public void q(RecyclerView.ViewHolder viewHolder, int i) {
        FormsDocuments formsDocuments;
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        formsDocuments = this.documents.get(i);
        Intrinsics.checkNotNullParameter(formsDocuments, "formsDocuments");
        FileDetails fileDetails = formsDocuments.getFileDetails();
        // A document without file details gets a null file format. That null is passed on to the
        // binding.
        Integer fileFormat = fileDetails != null ? fileDetails.getFileFormat() : null;
        ViewFormsdocsItemBinding viewFormsdocsItemBinding = documentViewHolder.binding;
        viewFormsdocsItemBinding.setFileFormat(fileFormat);
        viewFormsdocsItemBinding.setFormsDocuments(formsDocuments);
        viewFormsdocsItemBinding.f();
        // Kind 4 reaches ClickHandler's default branch. The argument order holder, document,
        // adapter must match its casts.
        viewFormsdocsItemBinding.documentLayout.setOnClickListener(new ClickHandler(4, documentViewHolder, formsDocuments, this));
    }

    @Override
    public RecyclerView.ViewHolder r(RecyclerView recyclerView, int n) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int classInit = ViewFormsdocsItemBinding.classInit;
        DataBinderMapperImpl mapper = h_2.a;
        ViewFormsdocsItemBinding itemBinding = (ViewFormsdocsItemBinding) ViewDataBinding.k(inflater,
                R.layout.view_formsdocs_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n            Lay…          false\n        )");
        return new DocumentViewHolder(itemBinding);
    }
}
