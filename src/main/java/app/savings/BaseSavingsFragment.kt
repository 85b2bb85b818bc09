/*
 * Fills a savings screen with three fixed sample drug orders and the savings figures derived from
 * them. Subclasses supply the layout through the five abstract getters, and onViewCreated here
 * reads those getters, so a subclass must set up its views before calling super.onViewCreated. The
 * orders go to a DrugOrderAdapter, and their prices are summed into a total. That total is then
 * scaled into annual, current and twenty-fold future values, each written as styled spannable
 * text. A getter that returns null leaves that view unfilled.
 */
package app.savings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.extensions.LocalizedStrings
import app.extensions.getThemeColor
import app.extensions.replaceText
import app.format.NumberFormats
import injection.getViewModel
import app.orders.DrugOrderAdapter
import app.viewmodel.ActionMode
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import com.flex.fismobile.R
import java.math.BigDecimal

abstract class BaseSavingsFragment : Fragment() {

    /**
     * Each getter may return null, for example after the subclass has released its binding. Every
     * use below goes through a safe call, so a null view is skipped rather than filled.
     */
    abstract fun getOrderRecyclerView(): RecyclerView?
    abstract fun getTotalSavingsView(): TextView?
    abstract fun getAnnualSavingsView(): TextView?
    abstract fun getCurrentSavingView(): TextView?
    abstract fun getFutureSavingView(): TextView?

    private val viewModel by lazy {
        getViewModel(this, ActionMode::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model before the sample orders are shown
        viewModel
        // Prices are built from strings, so each BigDecimal holds exactly the written two-decimal
        // value rather than the binary expansion of the double literal.
        val orders = listOf(
            DrugOrder("Humalog", BigDecimal(52.26.toString())),
            DrugOrder("Lantus", BigDecimal(45.23.toString())),
            DrugOrder("Glucagon", BigDecimal(61.64.toString()))
        )
        getOrderRecyclerView()?.apply {
            adapter = DrugOrderAdapter(orders)
        }
        // Summed as Double, 52.26 + 45.23 + 61.64 gives about 159.13, and every figure below is
        // derived from that total.
        var total = 0.0
        for (order in orders) {
            total += order.price.toDouble()
        }
        // Worked number: 159.13 × 12 ≈ 1909.56.
        val annual = total * 12
        val totalSavingsLabel = LocalizedStrings.getLanguageString("savings")
        val currencyString = NumberFormats.currencyFormat.format(total)
        // Two spaces separate the label and the amount. The colour span starts at label length +
        // 1, so it covers the second space and the formatted amount but leaves the label
        // uncoloured.
        val text = SpannableString("$totalSavingsLabel  $currencyString")
        val color = getThemeColor(R.color.primary)
        text.setSpan(
            ForegroundColorSpan(color),
            totalSavingsLabel.length + 1,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        getTotalSavingsView()?.setText(text, TextView.BufferType.SPANNABLE)

        val annualSavingsString = NumberFormats.currencyFormat.format(annual)
        // The formatted annual amount replaces the shared placeholder inside the localized
        // template.
        val annualSavingsLabel = LocalizedStrings.getLanguageString("annual_savings_value")
            .replaceText(getString(R.string.label_first_dynamic_string), annualSavingsString)
        val annualSavings = SpannableString(annualSavingsLabel)
        // The styling assumes the template starts with the placeholder. The first span covers
        // exactly the amount's characters, and the second starts one character past it and runs to
        // the end.
        annualSavings.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
            0,
            annualSavingsString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        annualSavings.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Text_Gray),
            annualSavingsString.length + 1,
            annualSavings.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        getAnnualSavingsView()?.setText(annualSavings, TextView.BufferType.SPANNABLE)

        // The current figure reuses the annual value but is formatted with numericFormat instead
        // of the currency format, so it shows as a plain number.
        val currentSavings = annual
        val currentSavingsString =
            NumberFormats.numericFormat.format(currentSavings)
        // The heading and subheading are joined by a newline before the placeholder is replaced.
        // The spans below then treat the amount as the opening characters and style everything
        // after the next character as small text.
        val currentSavingLabel =
            "${LocalizedStrings.getLanguageString("current_saving_value")}\n${LocalizedStrings.getLanguageString("current_saving_subvalue")}"
                .replaceText(getString(R.string.label_first_dynamic_string), currentSavingsString)
        val currentSaving = SpannableString(currentSavingLabel)
        currentSaving.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Text_H1_Blue
            ), 0, currentSavingsString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        currentSaving.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.TextSmall
            ), currentSavingsString.length + 1, currentSaving.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        getCurrentSavingView()?.setText(currentSaving, TextView.BufferType.SPANNABLE)

        // Worked number: 1909.56 × 20 ≈ 38191.2. It is formatted and styled the same way as the
        // current figure.
        val futureSavings = currentSavings * 20
        val futureSavingsString = NumberFormats.numericFormat.format(futureSavings)
        val futureSavingLabel =
            "${LocalizedStrings.getLanguageString("future_saving_value")}\n${LocalizedStrings.getLanguageString("future_saving_subvalue")}"
                .replaceText(getString(R.string.label_first_dynamic_string), futureSavingsString)
        val futureSaving = SpannableString(futureSavingLabel)
        futureSaving.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.Text_H1_Blue
            ), 0, futureSavingsString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        futureSaving.setSpan(
            TextAppearanceSpan(
                requireContext(), R.style.TextSmall
            ), futureSavingsString.length + 1, futureSaving.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        getFutureSavingView()?.setText(futureSaving, TextView.BufferType.SPANNABLE)
    }
}
