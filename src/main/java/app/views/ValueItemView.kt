package app.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of a filter list that shows its value as a repeated mark: a drawable (rating stars) or a
 * text (dollar signs) shown as many times as the value.
 */
class ValueItemView(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
    }

    /** Shows [drawable] [count] times. */
    fun setRepeatDrawable(drawable: Drawable, count: Int) {
        removeAllViews()
        repeat(count) { addView(ImageView(context).apply { setImageDrawable(drawable) }) }
        contentDescription = count.toString()
    }

    /** Shows [text] [count] times, as one text: 3 and "$" give "$$$". */
    fun setRepeatText(count: Int, text: String) {
        removeAllViews()
        addView(TextView(context).apply { this.text = text.repeat(count) })
        contentDescription = count.toString()
    }
}
