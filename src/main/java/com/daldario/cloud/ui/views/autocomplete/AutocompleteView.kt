/*
 * Wraps an inflated layout holding an autocomplete input and an optional back image in a
 * FrameLayout. The constructor binds the layout, gives the back image a generated id and anchors
 * the input's dropdown to it. Setting uiConfig forwards it to the input and applies the image,
 * padding and margins. Setting text schedules a dismissal of any dropdown the new text opens.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.flex.fismobile.R
import util.TextUtils2
import s7.AutocompleteBinding
import v7.AutocompleteProvider
import y7.AutocompleteSelectionListener
import y7.AutocompleteUiConfig

internal open class AutocompleteView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    var binding: AutocompleteBinding
    val backImage: ImageView?

    val runnable = Runnable {
        binding.inputView.dismissDropDown()
    }

    open var listener: AutocompleteSelectionListener?
        set(value) {
            val actualListener = listener
            binding.inputView.setErrorListener(null)
        }
        get() {
            return null
        }

    open var uiConfig = AutocompleteUiConfig(context)
        set(value) {
            field = value
            binding.inputView.uiConfig = uiConfig
            applyUiConfig()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.autocomplete_view, this)
        binding = AutocompleteBinding.bind(this)
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The fresh id makes the dropdown anchor refer to this instance's image; when the image is
        // missing, the anchor falls back to the layout id.
        this.backImage = (TextUtils2.findView(this, R.id.back_image) as ImageView?)?.apply {
            id = ViewCompat.generateViewId()
        }
        binding.inputView.setDropDownAnchor(backImage?.id ?: R.id.back_image)
    }

    open fun applyUiConfig() {
        backImage?.setImageDrawable(uiConfig.backImageDrawable)

        // Applied only when there are exactly four values, in left, top, right, bottom order; any
        // other size leaves the padding unchanged.
        uiConfig.padding.takeIf { it.size == 4 }?.also {
            binding.inputViews.setPadding(it[0], it[1], it[2], it[3])
        }

        // Requires layout params that are MarginLayoutParams, such as the LinearLayout params set
        // in the constructor; any other params make the cast throw.
        uiConfig.margin.takeIf { it.size == 4 }?.also {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(it[0], it[1], it[2], it[3])
        }

        binding.inputView.uiConfig = uiConfig
    }

    var autocompleteEnabled: Boolean
        get() {
            return binding.inputView.autocompleteEnabled
        }
        set(value) {
            binding.inputView.autocompleteEnabled = value
        }

    var autocomplete: AutocompleteProvider?
        set(value) {
            binding.inputView.setAProvider(value)
            binding.inputView.setListener(null)
        }
        get() {
            return null
        }

    var text: CharSequence
        set(value) {
            // Cancels any pending dismissal and posts a new one 10 ms after the text is set, so
            // repeated sets within that window dismiss only once.
            binding.inputView.removeCallbacks(runnable)
            binding.inputView.setText(value)
            binding.inputView.postDelayed(runnable, 10L)
        }
        get() {
            return binding.inputView.text
        }

    internal val focused: Unit
        get() {
            binding.inputView.requestFocus()
        }

    override fun onDetachedFromWindow() {
        // Resets the back image to the configured drawable when the view is detached.
        backImage?.setImageDrawable(uiConfig.backImageDrawable)
        super.onDetachedFromWindow()
    }

    fun setTextOnly(text: CharSequence) {
        // Unlike the text setter, schedules no dropdown dismissal.
        binding.inputView.setTextOnly(text)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
