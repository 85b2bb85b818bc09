/*
 * A frame holding a bar and an indicator, with low, median and high costs shown as currency text.
 * After each measure pass, the bar's minimum height is set to the indicator's measured height, so
 * the bar is never shorter than the indicator.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.MedianCostChartBinding
import app.formatting.CurrencyFormatter

class MedianCostChart (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = MedianCostChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.executePendingBindings()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This runs after super, so measuredHeight is current. Because setMinHeight requests a new
        // layout, the bar reaches that height on the next pass.
        binding.bar.setMinHeight(binding.indicator.measuredHeight)
    }

    /**
     * All three values share CurrencyFormatter.currencyFormat, so they format alike.
     */
    fun setCostLow(cost: Double) {
        binding.costLow.text = CurrencyFormatter.currencyFormat.format(cost)
    }

    fun setCostHigh(cost: Double) {
        binding.costHigh.text = CurrencyFormatter.currencyFormat.format(cost)
    }

    fun setCostMedian(cost: Double) {
        binding.costMedian.text = CurrencyFormatter.currencyFormat.format(cost)
    }

}
