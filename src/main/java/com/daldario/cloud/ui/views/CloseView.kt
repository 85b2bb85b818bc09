/*
 * Text view with a helper that sets its gravity inside a FrameLayout parent; that helper does
 * nothing when the layout params are not FrameLayout ones.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import config.DrawableConfig
import config.UiConfig

class CloseView(context: Context, attrs: AttributeSet?) :
  AppCompatTextView(context, attrs, 0) {

  var uiConfig: UiConfig?
    get() = null
    set(value) {}

  private fun setAlignment(gravity: Int) {
    (layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
  }

  private fun setDrawable(drawableConfig: DrawableConfig){
    throw NullPointerException()
  }
}
