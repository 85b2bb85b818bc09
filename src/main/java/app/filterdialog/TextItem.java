package app.filterdialog;

import ag.s0_2;

public final class TextItem<T> extends FilterItem<T> {
    public TextItem(String str, s0_2 callback) {
        super(str, callback);
    }

    /**
     * For example, label "Name" with value "Ann" gives "Name: Ann".
     */
    @Override
    public final String toDisplayText() {
        return this.label + ": " + this.value;
    }
}
