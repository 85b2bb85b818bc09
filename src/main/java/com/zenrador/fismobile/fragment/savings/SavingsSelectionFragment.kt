/*
 * Builds a savings selection screen from a view binding that exists only between onCreateView and
 * onDestroyView. It fills a paragraph from localized HTML, builds a hint line whose leading label
 * is tinted, and installs a pager adapter. Every view access goes through the nullable binding, so
 * a call made without a view does nothing.
 */
package com.zenrador.fismobile.fragment.savings

import accounts.details.AccountsFilterPagerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import databinding.FragmentSavingsSelectionBinding
import androidx.core.text.HtmlCompat
import app.extensions.getThemeColor
import app.extensions.languageString

class SavingsSelectionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment never keeps a destroyed
     * view hierarchy.
     */
    private var binding: FragmentSavingsSelectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSavingsSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.zenviLioText?.text = HtmlCompat.fromHtml("looking_at_your_medicine_cabinet".languageString, 0)

        val helpfulHintText = "helpful_hint".languageString
        val topLevelText = "$helpfulHintText ${"next_time_you_need".languageString}"
        // Only the leading hint label is tinted with the primary color
        val spannable = SpannableString(topLevelText).apply {
            val color = getThemeColor(R.color.primary)
            // The span runs from index 0 up to the label length, so with a 12-character label only
            // those 12 characters are colored and the space and the following sentence keep the
            // default color.
            setSpan(ForegroundColorSpan(color), 0, helpfulHintText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding?.hintText?.setText(spannable, TextView.BufferType.SPANNABLE)

        // The child fragment manager ties the pager's pages to this fragment rather than to the
        // activity.
        binding?.pager?.adapter = AccountsFilterPagerAdapter(requireContext(), childFragmentManager)
    }
}
