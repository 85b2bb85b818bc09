/*
 * Applies each ValueAnimator frame to one target chosen by kind: a TextView's text size or a
 * header binding's background color.
 */
package accounts.details

import android.animation.ValueAnimator
import android.widget.TextView
import app.databinding.AnimatedHeaderBinding

class AnimatedValueUpdater(private val kind: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 ->
                with(target as TextView) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the animated value is a size in pixels
                    setTextSize(0, animation.animatedValue as Float)
                }

            else ->
                with(target as AnimatedHeaderBinding) {
                    // Every kind but 0 comes here, so a wrong target or a non-Int animated value
                    // throws at the cast.
                    header.setBackgroundColor(animation.animatedValue as Int)
                }
        }
    }
}
