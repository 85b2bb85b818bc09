/*
 * Lists search results as rows that show each pair's second value. setResults replaces the whole
 * list from a map, sets the view model's noResults flag when the list ends up empty, and refreshes
 * every row. A row tap passes the adapter and that row's pair to a ClickDispatcher.
 */
package app.quanotix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.ClickDispatcher;

import bindings.FindCareResultItemBinding;

import app.ui.state.ClaimsViewModel;

import kotlin.Pair;

import collections.MapExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class QuanoTixResultsAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    /**
     * Filled only by setResults from the given map; just the second value of each pair is
     * displayed.
     */
    public final ArrayList<Pair<String, String>> results;
    public final ClaimsViewModel viewModel;

    public QuanoTixResultsAdapter(ClaimsViewModel quanoTixViewModel) {
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.viewModel = quanoTixViewModel;
        this.results = new ArrayList<>();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FindCareResultItemBinding binding = FindCareResultItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new ResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder viewHolder, int i) {
        ResultViewHolder resultViewHolder = viewHolder;
        Pair<String, String> pair = this.results.get(i);
        resultViewHolder.binding.nameText.setText(pair.getSecond());
        resultViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 7, pair));
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public final void setResults(Map<String, String> map) {
        this.results.clear();
        this.results.addAll((Collection) MapExtensions.toList(map));
        // noResults is set on every call, so an empty map turns it on and a later non-empty map
        // turns it off again.
        this.viewModel.noResults.set(this.results.isEmpty());
        notifyDataSetChanged();
    }
}
