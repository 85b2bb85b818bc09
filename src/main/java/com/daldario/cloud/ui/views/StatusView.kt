/*
 * Shows a status text with an optional compound icon, configured from styled attributes at
 * inflation. The constructor reads an icon style, a font asset, the alignment and the two enable
 * flags, then sets textReady. From then on, setText drops text whenever text is disabled.
 * setEnabled flips both flags and the visibility together, while isEnabled reports true if either
 * flag is on. onMeasure grows the view to fit the drawable on the alignment side plus padding when
 * a dimension is not exact.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import p7.ChatTextStyleable
import x7.StatusIconConfig
import kotlin.math.max
import kotlin.math.min

class StatusView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    /**
     * Assigning null also turns enableIcon off, which removes the drawables; assigning a config
     * does not turn the icon back on.
     */
    var statusIconConfig: StatusIconConfig? = null
        set(value) {
            field = value
            if (value == null) {
                enableIcon = false
            }
        }

    /**
     * Picks which compound drawable onMeasure sizes: START reads the left slot, and any other
     * value reads the right slot.
     */
    var alignment: Int = Gravity.END

    /**
     * Turning the icon off clears all four compound drawables and their padding; turning it back
     * on restores nothing, so the drawables must be set again.
     */
    var enableIcon = true
        set(value) {
            field = value
            if (!value) {
                compoundDrawablePadding = 0
                setCompoundDrawables(null, null, null, null)
            }
        }

    var enableText = true
        set(value) {
            // The text is cleared while the field is still true, so the overridden setText lets
            // the empty string through; setting the field first would block the clear once
            // construction is done.
            if (!value) {
                text = ""
            }
            field = value
        }

    /**
     * Lets setText through regardless of enableText until the constructor finishes; during the
     * superclass constructor the backing fields still hold JVM defaults, so enableText reads false
     * there.
     */
    private var textReady = false

    init {
        // Supplies wrap-content params when the view is created without layout params.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, ChatTextStyleable.STATUS_VIEW, 0, 0)
            try {
                // A style resource at index 7 fills statusIconConfig; -1 means the attribute is
                // absent.
                val type = ta.getResourceId(7, -1)
                if (type != -1) {
                    setStatusIconConfig(type)
                }
                val typefaceName = ta.getString(0)
                typefaceName?.let {
                    // The attribute names a file under the assets fonts folder; a missing file
                    // throws, and the catch below logs it.
                    typeface = Typeface.createFromAsset(context.assets, "fonts/$it")
                }
                // Only an explicit Gravity.END keeps end alignment; an absent attribute (-1) or
                // any other value gives START.
                alignment = if (ta.getInt(4, -1) == Gravity.END) {
                    Gravity.END
                } else {
                    Gravity.START
                }
                // Both flags default to true; a false value here clears the icon or text that was
                // set earlier.
                enableIcon = ta.getBoolean(11, true)
                enableText = ta.getBoolean(12, true)
            } catch (ex: Exception) {
                Log.e("StatusView", "Failed to apply status view attributes", ex)
            } finally {
                // Any exception above is logged and the attributes after it are skipped. The
                // array is still recycled.
                ta.recycle()
            }
        }
        // From here on, setText honours enableText.
        textReady = true
    }

    /**
     * Replaces the config with a new instance before reading, so a failed read leaves a partly
     * filled config rather than the previous one. When their attributes are absent, size defaults
     * to 0 and height and width default to WRAP_CONTENT.
     */
    fun setStatusIconConfig(@StyleRes id: Int) {
        val ta = context.obtainStyledAttributes(id, ChatTextStyleable.STATUS_VIEW)
        statusIconConfig = StatusIconConfig()
        statusIconConfig?.let {
            try {
                applyIconResource(ta, this, 8)
                applyIconResource(ta, this, 10)
                applyIconResource(ta, this, 9)
                applyIconResource(ta, this, 5)
                applyIconResource(ta, this, 6)
                it.size = ta.getDimensionPixelSize(3, 0)
                it.height = ta.getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.width = ta.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
            } catch (ex: Exception) {
                Log.e("StatusView", "Failed to apply status icon style", ex)
            } finally {
                ta.recycle()
            }
        }
    }

    private fun getStatusCompoundDrawable(): Drawable? = when (alignment) {
        Gravity.START -> compoundDrawables[0]
        else -> compoundDrawables[2]
    }

    /**
     * Adjusts the size only when width or height is AT_MOST or UNSPECIFIED. Example: a right
     * drawable 24 px wide, with compoundDrawablePadding 8 and side paddings of 4 and 4, needs 40
     * px. A measured width of 30 then becomes 40, and under AT_MOST 36 it is capped to 36. The
     * drawable size comes from its bounds, so a drawable with empty bounds adds only the padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val atMost = widthSpecMode == MeasureSpec.UNSPECIFIED || widthSpecMode == MeasureSpec.AT_MOST
        val atMostHeight = heightSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.AT_MOST
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (atMost || atMostHeight) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = MeasureSpec.getSize(heightMeasureSpec)
            val statusCompoundDrawable = getStatusCompoundDrawable()

            val measureDrawable =
                statusCompoundDrawable?.let {
                    Pair(
                        it.bounds.right - it.bounds.left + compoundDrawablePadding,
                        it.bounds.bottom - it.bounds.top
                    )
                } ?: Pair(0, 0)

            val iconWidth = measureDrawable.first
            val iconHeight = measureDrawable.second
            // calculate and set new dimensions
            val measuredWidth =
                max(
                    measuredWidth,
                    iconWidth + paddingRight + paddingLeft
                )
            val measuredHeight =
                max(
                    measuredHeight,
                    iconHeight + paddingBottom + paddingTop
                )
            // Only AT_MOST caps a size to the spec size; UNSPECIFIED sizes are left uncapped.
            setMeasuredDimension(
                if (widthSpecMode == MeasureSpec.AT_MOST) min(measuredWidth, w) else measuredWidth,
                if (heightSpecMode == MeasureSpec.AT_MOST) min(measuredHeight, h) else measuredHeight,
            )
        }
    }

    /**
     * Disabling clears the text and icon and hides the view with GONE. Enabling sets the flags
     * back and shows the view, but earlier text and drawables are not restored.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enableText = enabled
        enableIcon = enabled

        visibility = if (!enabled) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * True while either the icon or the text is on, so disabling only the text keeps the view
     * enabled.
     */
    override fun isEnabled(): Boolean {
        return enableIcon || enableText
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Text is dropped while enableText is false, except before construction completes.
        if (enableText || !textReady) {
            super.setText(text, type)
        }
    }

    companion object {

        private fun applyIconResource(
            ta: TypedArray,
            iconView: StatusView,
            iconResId: Int
        ) {
            // -1 marks an absent attribute, in which case no drawable is loaded.
            val res = ta.getResourceId(iconResId, -1)
            if (res != -1) {
                ContextCompat.getDrawable(iconView.context, res)
            }
        }
    }
}
