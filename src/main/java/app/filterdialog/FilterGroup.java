/*
 * Titled group of filter items combined by one LogicalOperator, with a collapsed flag for its row.
 * A child counts as active when its value is non-null, and both hasActiveChildren and
 * getActiveChildren use that rule. equals and hashCode cover title, children, operator and
 * collapsed, so toggling collapsed changes both.
 */
package app.filterdialog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroup {

    public final int titleRes;
    public final List<FilterItem> children;
    public final LogicalOperator filterType;
    public boolean collapsed;
    /**
     * Set by the filter dialog's Clear for every group; it stays set until one of the group's
     * items has a value again.
     */
    public boolean cleared;

    // flags: bit 4 selects the default OR operator, bit 8 marks the group collapsed
    public FilterGroup(int titleRes, List<FilterItem> children, LogicalOperator filterType, int flags) {
        // Bit 4 overrides the operator passed in. Example: flags 12 sets both bits and gives OR
        // and collapsed; flags 0 keeps filterType as passed and leaves the group expanded.
        if ((flags & 4) != 0) {
            filterType = LogicalOperator.OR;
        }
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        boolean collapsed = (flags & 8) != 0;
        this.titleRes = titleRes;
        this.children = children;
        this.filterType = filterType;
        this.collapsed = collapsed;
    }

    public FilterGroup() {
        throw null;
    }

    public final boolean hasActiveChildren() {
        for (FilterItem child : this.children) {
            // Returns at the first child with a value. An empty group is never active.
            if (child.value != null) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList getActiveChildren() {
        ArrayList list = new ArrayList<>();
        for (FilterItem child : this.children) {
            if (child.value != null) {
                list.add(child);
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterGroup)) return false;
        final FilterGroup that = (FilterGroup) o;

        if (this.titleRes != that.titleRes) return false;
        if (!Intrinsics.areEqual(this.children, that.children)) return false;
        if (this.filterType != that.filterType) return false;
        return this.collapsed == that.collapsed;
    }

    @Override
    public int hashCode() {
        int childrenHash = this.children.hashCode();
        // Equivalent to ((titleRes * 31 + childrenHash) * 31 + operatorHash) * 31 + (collapsed ? 1
        // : 0).
        int temp = ((this.filterType.hashCode() + ((childrenHash + (Integer.hashCode(this.titleRes) * 31)) * 31)) * 31) + (this.collapsed ? 1 : 0);
        return temp;
    }

    @Override
    public String toString() {
        return "FilterDialogGroupItem(titleRes=" + this.titleRes + ", children=" + this.children + ", filterType=" +
                this.filterType + ", collapsed=" + this.collapsed + ')';
    }
}
