package app.filterdialog;

public final class TextItem<T> extends FilterItem {
    public TextItem(String str, PairPredicate<?, ?> callback) {
        super(str, callback);
    }

    /**
     * For example, title "Name" with value "Ann" gives "Name: Ann".
     */
    @Override
    public final String getTitle() {
        return this.title + ": " + this.value;
    }
}
