/*
 * Keeps a CurrencyFilterItem's value in step with its currency input after each edit.
 */
package app.filterdialog;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class CurrencyTextWatcher implements TextWatcher {

    public final CurrencyFilterItem item;
    public final CurrencyViewHolder holder;

    public CurrencyTextWatcher(final CurrencyFilterItem item, final CurrencyViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Double value;
        // A null Editable is treated as empty text. When fi.k_2.H0 holds for the text, the value
        // becomes null and the item counts as inactive. Otherwise the amount is read from the
        // currency view, not from the raw text.
        if (StringsKt.isBlank((s == null ? new SpannableStringBuilder() : s).toString())) {
           value = null;
        } else {
           value = Double.valueOf(this.holder.currencyView.getValue());
        }
        item.value = value;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
}
