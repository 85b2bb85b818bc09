/*
 * A compound row that shows a round colored bullet, a title and a checkbox. The constructor reads
 * the bullet color and the title from XML attributes and inflates the row layout. onFinishInflate
 * then paints the bullet and shows the title, so both come from attributes unless setTitle later
 * replaces the text. Taps are caught on the inner container, which toggles the checkbox before it
 * calls the caller's listener.
 */
package com.zenrador.fismobile.view.expense

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.flex.fismobile.R

class EligibleExpenseFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Kept so that onFinishInflate can apply the XML title once the child views exist; setTitle
     * keeps it in step with the shown text.
     */
    private var title = ""

    private val indicatorColor: Int

    private val checkBox: CheckBox
    private val titleView: TextView
    private val containerView: ViewGroup
    private val indicatorView: ImageView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EligibleExpenseFilterAttrs)
        // White is used when the color attribute is not set.
        val defaultValue = ContextCompat.getColor(context, R.color.white)
        // Index 0 holds the indicator color, index 1 the title
        indicatorColor = attributes.getColor(0, defaultValue)
        title = attributes.getString(1) ?: ""

        // The typed array must be recycled after reading, so both values are copied into fields
        // first.
        attributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_filter, this)

        titleView = findViewById(R.id.eligible_expense_filter_title)
        checkBox = findViewById(R.id.eligible_expense_filter_checkbox)
        indicatorView = findViewById(R.id.eligible_expense_filter_indicator)
        containerView = findViewById(R.id.eligible_expense_filter_container)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // An oval GradientDrawable filled with indicatorColor becomes the bullet image.
        val bullet = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(indicatorColor)
        }
        indicatorView.setImageDrawable(bullet)

        titleView.text = title
    }

    /**
     * The listener goes on the inner container, not on this view. A tap toggles the checkbox first
     * and then passes this view, not the container, to the caller. A null listener still installs
     * a handler that toggles the box.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        containerView.setOnClickListener {
            checkBox.toggle()
            listener?.onClick(this)
        }
    }

    fun setTitle(value: String) {
        title = value
        titleView.text = value
    }
}
