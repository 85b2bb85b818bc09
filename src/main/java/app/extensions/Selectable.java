/*
 * Pairs an item with a selected flag for list selection. Equality and hashing use both values, so
 * the same item selected and unselected are unequal.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.internal.Intrinsics;

public final class Selectable<T> {
    public final T item;
    public boolean selected;

    public Selectable(Account account, boolean z) {
        this.item = (T) account;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selectable)) {
            return false;
        }
        Selectable selectable = (Selectable) obj;
        if (Intrinsics.areEqual(this.item, selectable.item)) {
            return this.selected == selectable.selected;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T item = this.item;
        // The hash is the item's hash (0 for null) times 31, plus 1 when selected. For example, an
        // item hashing to 2 gives 62 when unselected and 63 when selected.
        int hashCode = (item == null ? 0 : item.hashCode()) * 31;
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        T item = this.item;
        boolean z = this.selected;
        StringBuilder sb2 = new StringBuilder("Selectable(item=");
        sb2.append(item);
        sb2.append(", selected=");
        sb2.append(z);
        sb2.append(")");
        return sb2.toString();
    }
}
