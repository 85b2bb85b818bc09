/*
 * Collects non-null elements into a growing Object array and hands that array to an
 * ArrayImmutableList without copying it. After build(), sharedArray makes the next ensureCapacity
 * call clone or regrow the array, so later adds never change a list already built. An empty
 * builder yields ArrayImmutableList.EMPTY.
 */
package app.encoders;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ImmutableArrayBuilder extends CollectionBuilder {
    public Object[] contents;
    public int size;
    // set once build() has handed the array to a list, so the next write copies it first
    public boolean sharedArray;

    public ImmutableArrayBuilder() {
        this.contents = new Object[4];
        this.size = 0;
    }

    @Override
    public final void add(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        ensureCapacity(this.size + 1);
        contents[size++] = obj;
    }

    @Override
    public final void addAll(Collection coll) {
        if (coll instanceof Collection) {
            Collection collection = (Collection) coll;
            ensureCapacity(this.size + collection.size());
            // CopyableCollection writes its elements straight into contents at the current size
            // and returns the new size; any other collection goes through add one element at a
            // time, which rejects null.
            if (coll instanceof CopyableCollection) {
                this.size = ((CopyableCollection) coll).copyInto(this.size, this.contents);
                return;
            }
        }
        Iterator iterator = coll.iterator();
        while (iterator.hasNext()) {
            add(iterator.next());
        }
    }

    public final void ensureCapacity(int minCapacity) {
        if (this.contents.length < minCapacity) {
            int oldCapacity = this.contents.length;
            // Grows by half plus one, so 4 becomes 7; if that is still short, the next power of
            // two at or above minCapacity is used, e.g. 4 needing 20 gives highestOneBit(19) = 16,
            // doubled to 32.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1);
                newCapacity += newCapacity; // *2
            }
            if (newCapacity < 0) // overflow
            {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.sharedArray = false;
        } else if (this.sharedArray) {
            this.contents = (Object[]) (this.contents.clone());
            this.sharedArray = false;
        }
    }

    @Override
    public final ArrayImmutableList build() {
        sharedArray = true;
        Object[] contents = this.contents;
        int size = this.size;
        ListView emptyView = IndexedList.EMPTY_VIEW;
        return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(size, contents);
    }
}
