/*
 * Filter item whose value is an amount. Its title shows the label followed by that amount in
 * currency format.
 */
package app.filterdialog;

import app.formatting.CurrencyFormatter;
import app.predicates.CurrencyPredicate;

import java.text.DecimalFormatSymbols;

public final class CurrencyFilterItem<T> extends FilterItem {

    public CurrencyFilterItem(String title, CurrencyPredicate validator) {
        super(title, validator);
    }

    @Override
    public String getTitle() {
        DecimalFormatSymbols symbols = CurrencyFormatter.symbols;
        // For title "Min" the result reads "Min: " followed by the formatted amount.
        if (value == null) {
            return this.title;
        }
        String formatted = CurrencyFormatter.currencyFormat.format(value);
        return this.title + ": " + formatted;
    }
}
