package com.zenrador.fismobile.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * The loading spinner: an image that turns while isAnimating is true. When its drawable is itself
 * animated (an animated vector, an animation list), animatedDrawable gives it, so that the caller
 * can start or stop it along with the turning.
 */
class AnimatedLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val turning: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
        duration = TURN_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * The drawable when it can animate by itself, null otherwise.
     */
    val animatedDrawable: Animatable?
        get() = drawable as? Animatable

    var isAnimating: Boolean = false
        set(value) {
            field = value
            if (value) {
                if (!turning.isStarted) turning.start()
            } else {
                turning.cancel()
                setRotation(0f)
            }
        }

    override fun onDetachedFromWindow() {
        turning.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TURN_DURATION_MS = 1000L
    }
}
