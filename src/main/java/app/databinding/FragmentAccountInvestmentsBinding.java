/*
 * Binding of fragment_account_investments, the investments page of an account
 * (AccountSelectionFragment): the header that folds in on scroll, the scroll view, the
 * portfolio chart with its value label and loading indicator, the holdings list, the
 * pending transfers, the go-to-portal entry and the pay button. The fragment fills and
 * shows every part itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.github.mikephil.charting.charts.PieChart;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

/**
 * Exposes the investments layout's twelve inner views as typed fields. mapBindings fills a 13-slot
 * array, sViewsWithIds places each id at a slot from 1 to 12, and the constructor casts each slot
 * in order, leaving the root LinearLayout at slot 0 out of the fields. No observable fields or
 * expressions are bound, so the single dirty flag only records whether the pass scheduled by
 * invalidateAll has run.
 */
public class FragmentAccountInvestmentsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes the constructor reads; a mismatch casts the
        // wrong view and throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.graph_layout, 3);
        // The chart at 4 has its own slot apart from graph_layout at 3, with value_label and
        // progress right after it.
        sViewsWithIds.put(R.id.graph, 4);
        sViewsWithIds.put(R.id.value_label, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.investments_layout, 7);
        sViewsWithIds.put(R.id.pending_transfers_title, 8);
        sViewsWithIds.put(R.id.transfers, 9);
        // go (10) and go_button (11) are separate views, a LinearLayout and a Button, each with
        // its own field.
        sViewsWithIds.put(R.id.go, 10);
        sViewsWithIds.put(R.id.go_button, 11);
        // 12 is the highest slot, so the array passed to mapBindings holds 13.
        sViewsWithIds.put(R.id.pay, 12);
    }

    public final LinearLayout header;
    public final NestedScrollView scrollView;
    public final FrameLayout graphLayout;
    /**
     * Chart data and styling are not bound here; whoever holds the binding sets them on this
     * field.
     */
    public final PieChart graph;
    public final TextView valueLabel;
    public final AnimatedLoadingIndicator progress;
    public final LinearLayout investmentsLayout;
    public final TextView pendingTransfersTitle;
    public final RecyclerView transfers;
    public final LinearLayout go;
    public final Button goButton;
    public final Button pay;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountInvestmentsBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAccountInvestmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is not kept as a field; the root stays reachable through getRoot().
        this.header = (LinearLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.graphLayout = (FrameLayout) bindings[3];
        this.graph = (PieChart) bindings[4];
        this.valueLabel = (TextView) bindings[5];
        this.progress = (AnimatedLoadingIndicator) bindings[6];
        this.investmentsLayout = (LinearLayout) bindings[7];
        this.pendingTransfersTitle = (TextView) bindings[8];
        this.transfers = (RecyclerView) bindings[9];
        this.go = (LinearLayout) bindings[10];
        this.goButton = (Button) bindings[11];
        this.pay = (Button) bindings[12];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        // Called last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 local fields, so nothing is observed and this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding created for this layout; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, root, attachToRoot);
    }
}
