/*
 * Lists category names in a RecyclerView, one text row per name. While showAll is false, the list
 * is cut to the first maxItems (2) names, and setting showAll reveals the full list. A null items
 * list is treated as empty.
 */
package quanotix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewQuanoTixCategoriesAdapterItemBinding;

import kotlin.collections.CollectionsKt;

import com.flex.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    /**
     * Null is allowed and counts as zero rows.
     */
    public List<String> items;
    /**
     * The row cap used only while showAll is false.
     */
    public final int maxItems = 2;
    public boolean showAll;

    public static final class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public final ViewQuanoTixCategoriesAdapterItemBinding binding;

        public CategoriesViewHolder(ViewQuanoTixCategoriesAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // With 5 items, collapsed gives min(5, 2) = 2 rows and expanded gives 5. With items null,
        // both give 0.
        boolean showAll = this.showAll;
        if (showAll) {
            List<String> list = this.items;
            if (list != null) {
                return list.size();
            }
            return 0;
        } else {
            List<String> list = this.items;
            return Math.min(list != null ? list.size() : 0, this.maxItems);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoriesViewHolder categoriesViewHolder = (CategoriesViewHolder) holder;
        List<String> list = this.items;
        // getOrNull returns null for a position outside the list, so a stale position blanks the
        // row instead of throwing.
        String str = list != null ? (String) CollectionsKt.getOrNull(list, i) : null;
        categoriesViewHolder.binding.categoryName.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The item is inflated with the parent for its layout params but not attached (false).
        // RecyclerView adds item views itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inlined form of the generated binding's inflate().
        ViewQuanoTixCategoriesAdapterItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.view_find_care_categories_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        CategoriesViewHolder categoriesViewHolder = new CategoriesViewHolder(binding);
        return categoriesViewHolder;
    }
}
