/*
 * Displays dependents as bound rows, and on a tap it writes the tapped dependent into the profile
 * view model's selectedDependent value.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.Dependent;

import kotlin.collections.EmptyList;

import java.util.List;

import bindings.DependentItemBinding;

import kotlin.collections.CollectionsKt;

import app.profile.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DependentAdapter extends RecyclerView.Adapter<DependentViewHolder> {
    /**
     * Starts empty; getItemCount and onBindViewHolder both read this field, so it sets the list's
     * size and content.
     */
    public List<Dependent> dependents;
    public final ProfileViewModel profileModel;

    public DependentAdapter(ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileModel");
        this.profileModel = profileViewModel;
        this.dependents = EmptyList.INSTANCE;
    }

    @Override
    public DependentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DependentItemBinding inflate = DependentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new DependentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(DependentViewHolder dependentViewHolder, int i) {
        DependentViewHolder dependentViewHolder2 = dependentViewHolder;
        Dependent dependent = this.dependents.get(i);
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        DependentItemBinding binding = dependentViewHolder2.binding;
        // executePendingBindings applies the new dependent to the views right away instead of at
        // the next frame.
        binding.setDependent(dependent);
        binding.executePendingBindings();
        // The tap looks up the dependent by the bound position at click time. getOrNull returns
        // null for a position beyond the current list, and the tap is then ignored instead of
        // throwing.
        dependentViewHolder2.itemView.setOnClickListener(v -> { Dependent tapped = CollectionsKt.getOrNull(this.dependents, i); if (tapped != null) this.profileModel.selectedDependent.setValue(tapped); });
    }

    @Override
    public int getItemCount() {
        return this.dependents.size();
    }
}
