package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.util.Date

/**
 * The plan-year timeline of the account details page (plan start and end, last day to spend and to
 * submit claims), drawn by the page: a horizontal line from the plan start to the plan end, and
 * for each date a vertical marker at its place on the line with its label above. The page builds
 * each marker with drawVertical and assigns it to its slot; the heights are fractions of the view's
 * height measured up from the line (earlyPos low, midPos middle, latePos high), so labels of dates
 * close together do not overlap.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One date on the timeline: where its line ends and its label stands, as fractions of the height. */
    class Marker(
        val date: Date,
        val label: String,
        val paint: Paint,
        val lineHeight: Float,
        val labelHeight: Float,
        val labelLinesHeight: Float
    )

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        strokeWidth = dp(2f)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    val startDatePaint = paint(Color.rgb(0x2E, 0x7D, 0x32))
    val endDatePaint = paint(Color.rgb(0xC6, 0x28, 0x28))
    val lastDayToSpendPaint = paint(Color.rgb(0xEF, 0x6C, 0x00))
    val lastDayToSubmitClaimPaint = paint(Color.rgb(0x6A, 0x1B, 0x9A))
    val eligibilityPaint = paint(Color.rgb(0x15, 0x65, 0xC0))
    private val axisPaint = paint(Color.GRAY)

    val earlyPos = 0.3f
    val midPos = 0.55f
    val latePos = 0.8f
    val todayLineHeight = 0.95f
    val todayLabelHeight = 1.0f
    val todayLabelVerticalLinesHeight = 0.9f

    var start: Marker? = null
    var end: Marker? = null
    var lastDayToSpend: Marker? = null
    var lastDayToSubmitClaim: Marker? = null
    var eligibility: Marker? = null
    var today: Marker? = null

    /** A marker whose line reaches [labelHeight] and whose label stands there. */
    fun drawVertical(date: Date, label: String, paint: Paint, labelHeight: Float): Marker =
        Marker(date, label, paint, labelHeight, labelHeight, labelHeight)

    fun drawVertical(
        date: Date,
        label: String,
        paint: Paint,
        lineHeight: Float,
        labelHeight: Float,
        labelLinesHeight: Float
    ): Marker = Marker(date, label, paint, lineHeight, labelHeight, labelLinesHeight)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize(dp(120f).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val from = start?.date?.time ?: return
        val to = end?.date?.time ?: return
        val left = paddingLeft + dp(8f)
        val right = width - paddingRight - dp(8f)
        val baseline = height - paddingBottom - dp(4f)
        val top = paddingTop + axisPaint.textSize
        canvas.drawLine(left, baseline, right, baseline, axisPaint)
        val span = (to - from).coerceAtLeast(1L).toFloat()
        for (marker in listOfNotNull(start, end, lastDayToSpend, lastDayToSubmitClaim, eligibility, today)) {
            // Dates outside the plan year stand at its ends.
            val ratio = ((marker.date.time - from) / span).coerceIn(0f, 1f)
            val x = left + (right - left) * ratio
            val available = baseline - top
            val lineTop = baseline - available * marker.lineHeight
            canvas.drawLine(x, baseline, x, lineTop, marker.paint)
            val labelY = baseline - available * marker.labelHeight
            val textWidth = marker.paint.measureText(marker.label)
            // The label is kept inside the view: it stands right of the line, or left of it near the end.
            val textX = if (x + textWidth + dp(4f) > width) x - textWidth - dp(4f) else x + dp(4f)
            canvas.drawText(marker.label, textX, labelY.coerceAtLeast(top), marker.paint)
        }
    }
}
