/*
 * Shows a list of form categories, each row holding its own nested list of documents. Every bind
 * builds a fresh FormsDocumentsAdapter over that category's documents and gives it this adapter's
 * FormsDocsModel, so a tapped document is downloaded through the same model. The categories field
 * starts empty and is read on every count and bind, so callers replace it and then notify the
 * adapter to redraw.
 */
package app.ui.forms;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.flex.fismobile.R;

import databinding.ViewFormscatagoryItemBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.viewmodel.forms.FormsDocsModel;
import kotlin.jvm.internal.Intrinsics;

public final class FormsCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FormsDocsModel model;
    public List<FormsCatagory> categories = CollectionsKt.emptyList();

    public FormsCategoryAdapter(Context context, FormsDocsModel formsDocsModel) {
        Intrinsics.checkNotNullParameter(formsDocsModel, "formsdocsModel");
        this.model = formsDocsModel;
    }

    @Override
    public int getItemCount() {
        List<FormsCatagory> list = this.categories;
        Intrinsics.checkNotNull(list);
        int size = list.size();
        return size;
    }

    @Override
    public long getItemId(int n) {
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position and onCreateViewHolder runs once per distinct position.
        return n;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        final List<FormsCatagory> list = this.categories;
        Intrinsics.checkNotNull(list);
        final FormsCatagory formsCatagory;
        formsCatagory = list.get(i);
        Intrinsics.checkNotNullParameter(formsCatagory, "formsCatagory");
        FormsDocsModel formsDocsModel = this.model;
        Intrinsics.checkNotNullParameter(formsDocsModel, "formsdocsModel");
        ViewFormscatagoryItemBinding viewFormscatagoryItemBinding = categoryViewHolder.binding;
        viewFormscatagoryItemBinding.setFormsCatagory(formsCatagory);
        // A new child adapter and layout manager are made on every bind, so a reused row never
        // keeps the previous category's documents.
        FormsDocumentsAdapter formsDocumentsAdapter = new FormsDocumentsAdapter(formsDocsModel);
        categoryViewHolder.itemView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(categoryViewHolder.itemView.getContext());
        RecyclerView recyclerView = viewFormscatagoryItemBinding.documentsList;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(formsDocumentsAdapter);
        List<FormsDocuments> documents = formsCatagory.getDocuments();
        Intrinsics.checkNotNullParameter(documents, "documents");
        // The list is assigned straight into the child adapter's field, and notifyDataSetChanged
        // then makes the nested list redraw from it.
        formsDocumentsAdapter.documents = documents;
        formsDocumentsAdapter.notifyDataSetChanged();
        // Applies the category binding now rather than on the next frame, so the row is measured
        // with its data.
        viewFormscatagoryItemBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int n) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ViewFormscatagoryItemBinding itemBinding = (ViewFormscatagoryItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_formscatagory_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n            Lay…          false\n        )");
        return new CategoryViewHolder(itemBinding);
    }
}
