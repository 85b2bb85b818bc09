package app.filterdialog;

/**
 * The kinds of filter item rows; the ordinal is the row's view type in FilterItemAdapter.
 */
public enum FilterItemType {
    SELECT,
    CURRENCY,
    TEXT,
    DATE
}
