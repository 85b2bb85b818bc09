/*
 * Value object wrapping the list taken from a ValueListBuilder, with equality and hashing based
 * only on that list.
 */
package app.encoders;

import base.ObjectUtils;
import builders.ValueListBuilder;
import java.util.Arrays;

public final class ValueHolder {

    public final ImmutableListBase items;

    public ValueHolder(ValueListBuilder entries) {
        // The cast throws ClassCastException if the builder's values are not an ImmutableListBase.
        this.items = (ImmutableListBase) entries.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return ObjectUtils.equal(this.items, ((ValueHolder) obj).items);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element gives 31 + items.hashCode(), or 31 when items is null.
        return Arrays.hashCode(new Object[]{this.items});
    }
}
