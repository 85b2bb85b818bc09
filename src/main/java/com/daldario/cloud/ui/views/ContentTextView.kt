/*
 * Wraps one AppCompatTextView, created in code, in a FrameLayout and offers many of ChatTextView's
 * setters. Because there is no status bar, the status, timestamp and icon setters do nothing.
 * Text, gravity and link color go to the inner view, while padding and background stay on the
 * frame.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import config.StatusIconConfig
import styles.TextStyle
import styles.TimestampStyle

/**
 * A view that displays content text, wrapping a TextView.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
  private val textView: AppCompatTextView

  /** Whether the text is selectable. */
  var adaptSelectableText = false

  fun setAccessibilityId(forId: Int) = Unit

  fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) = Unit
  fun setStatusTextStyle(textStyle: TextStyle) = Unit
  fun setTimestampStyle(timestampStyle: TimestampStyle) = Unit
  fun setStatusbarAlignment(gravity: Int) = Unit

  @Suppress("unused")
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // Unlike ChatTextView, padding stays on this frame rather than on the inner text.
    super.setPadding(left, top, right, bottom)
  }

  override fun setTextAlignment(gravity: Int) {
    textView.gravity = gravity
  }

  fun setLinkTextColor(color: Int) {
    textView.setLinkTextColor(color)
  }

  fun setMovementMethod(method: MovementMethod?) {
  }

  fun setStatusIconConfig(configId: Int) = Unit
  fun setStatusIconConfig(config: StatusIconConfig) = Unit

  init {
    textView = AppCompatTextView(context, null)
    // A view just constructed has no layout params, so this branch sets them here to center the
    // text horizontally.
    if (textView.layoutParams == null) {
      textView.layoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
          it.gravity = Gravity.CENTER_HORIZONTAL
        }
    }
    // Uses the style attribute from the XML attributes, or 0 when there are none.
    textView.setTextAppearance(attrs?.styleAttribute?: 0)
    addView(textView)
    // Runs after the false initializer, so text set later is selectable.
    adaptSelectableText = true
    // No statusbar for this view
  }

  var text: CharSequence
    get() = textView.text
    set(value) {
      with(textView) {
        // Selectability is re-applied on every set, so a change to adaptSelectableText takes
        // effect with the next text.
        setTextIsSelectable(adaptSelectableText)
        setText(value, TextView.BufferType.SPANNABLE)
      }
    }

  var time: Long
    get() = 0
    set(value) = Unit

  var textBackground: Drawable?
    get() = background
    set(value) {
      background = value
    }
}
