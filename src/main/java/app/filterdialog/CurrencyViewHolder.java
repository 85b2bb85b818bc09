/*
 * Row holder for a CurrencyFilterItem that binds its label and amount and writes edits back
 * through a CurrencyTextWatcher.
 */
package app.filterdialog;

import android.view.View;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends FilterItemViewHolder {

    public final HorizontalLabeledContainerView container;
    public final CurrencyEditTextView currencyView;
    private CurrencyTextWatcher textWatcher;

    public CurrencyViewHolder(final View view) {
        super(view);
        this.container = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_currency_container);
        this.currencyView = (CurrencyEditTextView) view.findViewById(R.id.filter_dialog_item_currency);
    }

    @Override
    public void bind(FilterItem filterItem, boolean hasFollow) {
        CurrencyFilterItem item = (CurrencyFilterItem) filterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        this.container.setLabel(item.title);
        Double value = null;
        if (item.value instanceof Double) {
            value = (Double) item.value;
        }
        CurrencyEditTextView currencyView = this.currencyView;
        if (this.textWatcher != null) {
            currencyView.removeTextChangedListener(this.textWatcher);
            this.textWatcher = null;
        }
        // Only a Double value is written into the field; any other value clears the field.
        if (value != null) {
            currencyView.setValue(value.doubleValue());
        } else {
            currencyView.setText("");
        }

        Intrinsics.checkNotNullExpressionValue(currencyView, "currencyView");
        // The watcher keeps a reference to this holder so it can read the parsed amount from
        // currencyView.
        CurrencyTextWatcher temp = new CurrencyTextWatcher(item, this);
        currencyView.addTextChangedListener(temp);
        this.textWatcher = temp;

        // 5 is EditorInfo.IME_ACTION_NEXT, used when another text or currency input follows; 6 is
        // IME_ACTION_DONE, used otherwise.
        currencyView.setImeOptions(hasFollow ? 5 : 6);
        // Done leaves the field; the keyboard's own handling (next field, or closing) goes on.
        currencyView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 6) {
                v.clearFocus();
            }
            return false;
        });
    }
}
