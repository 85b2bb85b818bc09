/*
 * Extends AutoCompleteTextView with suggestions from an AutocompleteAdapter, shown in a dropdown
 * whose background switches between two drawables for above and below the anchor.
 * autocompleteEnabled attaches or removes the adapter and gates showDropDown, and uiConfig
 * restyles the text, filter and background. A one-shot skipNextTextChange flag is set by
 * replaceText, setTextOnly and state restore, and it makes onTextChanged ignore the text change
 * those calls cause. After each shown dropdown, the internal PopupWindow is read by reflection to
 * record whether it sits above the anchor.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import h7.ErrorListener
import util.TextUtils2
import app.measurement.TextStyler
import v7.AutocompleteProvider
import y7.AutocompleteAdapter
import y7.AutocompleteTextConfig
import y7.DismissHandler
import y7.ItemClickListener
import y7.PopupAboveAnchorDelegate
import java.lang.reflect.Field

@SuppressLint("RestrictedApi")
internal class CustomedAutocompleteTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context, attrs, 0) {

    private val popupAboveAnchorState = PopupAboveAnchorDelegate(this)
    /**
     * Stored through PopupAboveAnchorDelegate; null when the popup window could not be found.
     */
    var isPopupAboveAnchor: Boolean? by popupAboveAnchorState

    /**
     * Consumed by the next onTextChanged call, which then returns at once.
     */
    private var skipNextTextChange = false
    val listener: AutocompleteListener? = null
    /**
     * When false, picking a suggestion leaves the field empty instead of inserting the suggestion.
     */
    var useSelectedTextOnSelection = false

    var uiConfig = AutocompleteTextConfig(context)
        set(value) {
            field = value
            TextStyler.applyStyle(this, value.textStyle)
            // The filter reaches only an attached AutocompleteAdapter; while autocomplete is
            // disabled, setAutocompleteAdapter picks it up from uiConfig later.
            getAutoAdapter()?.suggestionFilter = value.suggestionFilter

            setDropDownBackgroundDrawable(
                createDropDownBackground(context, value.dropDownDrawables)
            )
            setHintTextColor(value.hintTextColor)
            setBackground(value.background)
        }

    val errorListener: ErrorListener? = null
    var aProvider: AutocompleteProvider? = null
        private set

    /**
     * Starts false even though the constructor attaches an adapter, so showDropDown does nothing
     * until this is enabled. Enabling then keeps that adapter, since one is present. Disabling
     * clears the suggestions and detaches the adapter.
     */
    var autocompleteEnabled: Boolean = false
        set(value) {
            // Repeating the current value does nothing, so no adapter is recreated.
            if (field == value) {
                return
            }
            field = value
            if (!value) {
                clearSuggestions()
                setAdapter(null)
            } else if (adapter == null) {
                setAutocompleteAdapter(context)
            }
        }

    init {
        // Imperative default values
        setAnimation(null)
        setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // left is read once here, before layout has given the view a position.
        setDropDownHorizontalOffset(left)
        setDropDownVerticalOffset(0)
        // Filtering starts after a single typed character.
        threshold = 1
        setAutocompleteAdapter(context)
        val onDismiss = DismissHandler(this)
        setOnDismissListener { onDismiss() }
        setOnItemClickListener(
            ItemClickListener(
                this
            )
        )

        val dropDownDrawables = uiConfig.dropDownDrawables
        // Built from the initial config; the uiConfig setter rebuilds it whenever a new config is
        // assigned.
        setDropDownBackgroundDrawable(
            createDropDownBackground(context, dropDownDrawables)
        )

        TextStyler.applyStyle(this, uiConfig.textStyle)
    }

    private fun setAutocompleteAdapter(context: Context) {
        setAdapter(AutocompleteAdapter(context).apply {
            suggestionFilter = uiConfig.suggestionFilter
        })
    }

    private fun getAutoAdapter(): AutocompleteAdapter? {
        return adapter as? AutocompleteAdapter
    }

    private fun setSuggestions(list: List<Spannable>) {
        getAutoAdapter()?.run {
            // Locks on the adapter while replacing its list; an empty list invalidates the data
            // rather than reporting a change.
            synchronized(this) {
                suggestions.clear()
                suggestions.addAll(list)
                if (list.isEmpty()) {
                    notifyDataSetInvalidated()
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun clearSuggestions() {
        getAutoAdapter()?.clear()
        // The adapter is cleared before this, and any exception from dismissing is discarded.
        try {
            dismissDropDown()
        } catch (ex: Exception) {
        }
    }

    override fun showDropDown() {
        val _showDropDown = isPopupShowing

        if (!autocompleteEnabled) {
            return
        }

        super.showDropDown()

        // Read only after the superclass shows the popup, since that is when its position relative
        // to the anchor is decided.
        registerPopupAboveAnchor()
    }

    /**
     * Overrides without calling super, so the base class's window-focus handling does not run.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    }

    /**
     * Reads whether the dropdown popup is shown above its anchor and stores it.
     */
    private fun registerPopupAboveAnchor(): Boolean? {
        val popupWindow = findDropdownListViewWindow()
        val isPopupAboveAnchor = popupWindow?.isAboveAnchor

        this.isPopupAboveAnchor = isPopupAboveAnchor
        return isPopupAboveAnchor
    }

    // Looks up the dropdown's PopupWindow through reflection
    private fun findDropdownListViewWindow(): PopupWindow? {
        return try {
            // The popup field is located on this class through TextUtils2, then its mPopup field
            // yields the PopupWindow; any reflection failure, including a failed cast, returns
            // null.
            val field: Field? = TextUtils2.findPopupField(CustomedAutocompleteTextView::class.java)
            val listPopupWindow = field?.let {
                it.isAccessible = true
                it.get(this)
            } as ListPopupWindow?
            listPopupWindow?.let {
                val declaredField = it.javaClass.getDeclaredField("mPopup")
                declaredField.isAccessible = true
                declaredField.get(it) as? PopupWindow
            }
        } catch (ex: Exception) {
            null
        }
    }

    fun setErrorListener(listener: ErrorListener?) {
    }

    fun setListener(listener: AutocompleteListener?) {
    }

    fun setAProvider(value: AutocompleteProvider?) {
        // A null provider is ignored: the current one stays and the suggestions are not cleared.
        value?.also {
            clearSuggestions()
            aProvider = it
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("instanceState", super.onSaveInstanceState())
            putString("textState", text.toString())
            if (context?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_PORTRAIT
            ) {
                // The dropdown state is saved only in portrait.
                putBoolean("dropdownState", isPopupShowing)
            }
        }
    }

    override fun onRestoreInstanceState(_state: Parcelable) {
        if (_state is Bundle) {
            super.onRestoreInstanceState(_state.getParcelable("instanceState"))
            val state = _state as Bundle
            // Set only when a saved dropdown state says the dropdown was closed, so the setText
            // below skips the onTextChanged handling; without the key, the restored text is
            // processed normally.
            skipNextTextChange = state.containsKey("dropdownState") &&
                state.getBoolean("dropdownState") == false
            setText(state.getString("textState"))
        } else {
            super.onRestoreInstanceState(_state)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (skipNextTextChange) {
            skipNextTextChange = false
            return
        }

        // Clears suggestions only when the change leaves blank text and inserted nothing. Example:
        // deleting the last character gives empty text with lengthAfter 0 and clears; typing a
        // space gives lengthAfter 1 and does not clear.
        if (text.isNullOrBlank() && lengthAfter == 0) {
            getAutoAdapter()?.clear()
        }
    }

    override fun replaceText(_item: CharSequence?) {
        // Set before replacing, so the text change caused by picking a suggestion is skipped in
        // onTextChanged.
        skipNextTextChange = true

        val item = if (useSelectedTextOnSelection)
            _item
        else
            ""

        super.replaceText(item)
    }

    fun setTextOnly(text: CharSequence) {
        clearSuggestions()
        // Set after clearing and before setText, so only this text change is skipped.
        skipNextTextChange = true
        setText(text)
        setSelection(text.length) // Move cursor to end
    }

    interface AutocompleteListener {
        fun onSuggestionSelected(suggestion: Spannable)
        fun onDismiss()
        fun onInputCleared()
    }

    companion object {
        fun createDropDownBackground(
            context: Context,
            drawables: Pair<Drawable, Drawable>
        ): StateListDrawable {
            return StateListDrawable().apply {
                val (drawableForAbove, drawableForBelow) = drawables

                // The above-anchor state is added first because StateListDrawable uses the first
                // matching entry and the empty state set matches every state; in the reverse
                // order, the above drawable would never show.
                addState(intArrayOf(android.R.attr.state_above_anchor), drawableForAbove)
                addState(intArrayOf(), drawableForBelow)
            }
        }
    }
}
