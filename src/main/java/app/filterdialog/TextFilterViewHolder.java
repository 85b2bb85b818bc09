/*
 * Binds a TextItem to a row with a labelled text input, setting its text and keyboard action and
 * attaching a watcher that writes edits back to the item.
 */
package app.filterdialog;

import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;

public final class TextFilterViewHolder extends FilterItemViewHolder {
    public final EditText input;
    public final HorizontalLabeledContainerView labelContainer;
    private TextChangeWatcher watcher;

    public TextFilterViewHolder(View view) {
        super(view);
        this.labelContainer = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_text_container);
        this.input = (EditText) view.findViewById(R.id.filter_dialog_item_text_input);
    }

    @Override
    public final void bind(FilterItem filterItem, boolean z) {
        TextItem textItem = (TextItem) filterItem;
        this.labelContainer.setLabel(textItem.title);
        // The old watcher must go before setText, or filling in this item's text would overwrite
        // the value of the item the recycled row showed before.
        if (this.watcher != null) {
            this.input.removeTextChangedListener(this.watcher);
        }
        Object value = textItem.value;
        String str = null;
        if (value instanceof String) {
            str = (String) value;
        }
        // A null or non-String value clears the input text.
        if (str != null) {
            this.input.setText(str);
        } else {
            this.input.setText("");
        }
        // "Next" while more items follow, otherwise "Done"
        this.input.setImeOptions(z ? 5 : 6);
        // Adding the watcher after setText keeps the bind itself from writing to the item.
        this.watcher = new TextChangeWatcher(textItem);
        this.input.addTextChangedListener(this.watcher);
    }
}
