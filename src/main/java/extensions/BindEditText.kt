package extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Binds the field both ways to editText: the field's value is shown, and what is typed is written
 * back into the field. The field is watched only while the EditText is attached, so a field that
 * outlives the view (a graph-scoped view model) does not keep it.
 */
fun ObservableField<String>.bindEditText(editText: EditText) {
    val field = this
    if (editText.text.toString() != field.get().orEmpty()) {
        editText.setText(field.get())
    }
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (field.get() != text) field.set(text)
        }
    })
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val text = field.get().orEmpty()
            if (editText.text.toString() != text) editText.setText(text)
        }
    }
    if (editText.isAttachedToWindow) field.addOnPropertyChangedCallback(callback)
    editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            field.addOnPropertyChangedCallback(callback)
            callback.onPropertyChanged(field, 0)
        }

        override fun onViewDetachedFromWindow(v: View) {
            field.removeOnPropertyChangedCallback(callback)
        }
    })
}
