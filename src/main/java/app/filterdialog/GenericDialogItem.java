/*
 * Immutable option entry for a generic dialog, pairing display text with a DialogTag. equals and
 * hashCode both use title and tag, so two entries built from the same pair compare equal.
 */
package app.filterdialog;

import app.tags.DialogTag;
import kotlin.jvm.internal.Intrinsics;

public final class GenericDialogItem {

    public final String title;
    public final Object tag;

    public GenericDialogItem(final DialogTag tag, final String titleRes) {
        Intrinsics.checkNotNullParameter(titleRes, "titleRes");
        this.title = titleRes;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenericDialogItem)) return false;
        final GenericDialogItem that = (GenericDialogItem) other;

        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode();
        // Combines the two fields with a multiplier of 31 and counts a null tag as 0. For example,
        // title "A" (hash 65) with no tag gives 31 * 65 = 2015.
        return (31 * hashCode) + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public String toString() {
        return "GenericDialogItem(titleRes=" + this.title + ", tag=" + this.tag + ')';
    }
}
