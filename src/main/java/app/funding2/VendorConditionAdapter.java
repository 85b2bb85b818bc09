/*
 * Shows vendor conditions as a list of checkbox rows and keeps the chosen ones in the view model's
 * vendorConditionsField. The constructor seeds that field from a second list. Each bind reads the
 * field to set its row's checked state. The CheckedChangeListener attached to each row writes the
 * field back when the user toggles the box. The field, not the row views, holds the selection, so
 * recycled rows always redraw from it.
 */
package app.funding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewConditionItemBinding;
import app.funding.DependentConditionsViewModel;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public final class VendorConditionAdapter extends RecyclerView.Adapter {
    public final List<VendorCondition> conditions;
    public final DependentConditionsViewModel viewModel;

    /**
     * list supplies the rows in display order. list2 is the preselection, made a set and written
     * to the field, replacing whatever value the view model held before.
     */
    public VendorConditionAdapter(List<VendorCondition> list, List<VendorCondition> list2, DependentConditionsViewModel dependentConditionsViewModel) {
        this.conditions = list;
        this.viewModel = dependentConditionsViewModel;
        dependentConditionsViewModel.vendorConditionsField.set(CollectionsKt.toSet(list2));
    }

    @Override
    public final int getItemCount() {
        return this.conditions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ViewConditionItemBinding viewConditionItemBinding = ViewConditionItemBinding.inflate(from, viewGroup, false);
        return new ConditionViewHolder(viewConditionItemBinding, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConditionViewHolder conditionViewHolder = (ConditionViewHolder) viewHolder;
        VendorCondition vendorCondition = this.conditions.get(i);
        DependentConditionsViewModel dependentConditionsViewModel = this.viewModel;
        ViewConditionItemBinding viewConditionItemBinding = conditionViewHolder.binding;
        viewConditionItemBinding.setCondition(vendorCondition);
        viewConditionItemBinding.setViewModel(dependentConditionsViewModel);
        viewConditionItemBinding.executePendingBindings();
        CompoundButton checkBox = viewConditionItemBinding.conditionCheckBox;
        // A new listener is attached on every bind so that a recycled holder reports toggles for
        // the condition it now shows, not the one it showed before.
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(conditionViewHolder, 0, vendorCondition);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        Set<VendorCondition> set = conditionViewHolder.adapter.viewModel.vendorConditionsField.get();
        // A null field value counts as nothing selected, so the row is drawn unchecked.
        boolean checked = false;
        if (set != null) {
            checked = set.contains(vendorCondition);
        }
        // Because the listener is already attached, this call also fires it whenever the recycled
        // box's previous state differs from the stored one.
        checkBox.setChecked(checked);
    }
}
