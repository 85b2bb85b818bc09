/*
 * Keeps a TextItem's value in step with an input field: after each edit, the text, passed through
 * nullIfBlank, becomes the item's value.
 */
package app.filterdialog;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import app.coroutines.CoroutineScopeUtils;

public final class TextChangeWatcher implements TextWatcher {
    public final TextItem owner;

    public TextChangeWatcher(TextItem textItem) {
        this.owner = textItem;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text, so toString never runs on null.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        this.owner.value = CoroutineScopeUtils.nullIfBlank(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
