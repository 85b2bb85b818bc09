/*
 * Index-based iterator over an IndexedList; its length is the list's size when the view is made.
 */
package app.encoders;

public final class ListView extends IndexedIterator {
    public final IndexedList list;

    public ListView(IndexedList list_raw, int position) {
        super(list_raw.size(), position);
        this.list = list_raw;
    }

    @Override
    public final Object elementAt(int i) {
        return list.get(i);
    }
}
