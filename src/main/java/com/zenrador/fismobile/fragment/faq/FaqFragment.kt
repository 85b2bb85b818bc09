/*
 * Shows FAQ entries as a list of expandable rows whose answers are HTML rendered in per-row
 * WebViews. When the view is created, it sets up the toolbar and list, observes the view model's
 * FAQ list and then starts a load. Each emission wraps the items as collapsed, sorts them and
 * replaces the adapter's list. When the list is empty, the recycler is hidden and a sentence with
 * a tappable contact link is built instead. Load errors are formatted and logged.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseActivity
import app.click.ErrorFormatter
import faq.FaqInfoNameComparator
import app.databinding.FaqItemBinding
import app.databinding.FragmentFaqBinding
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.setVisibleIf
import logging.AppLogger
import app.viewmodel.FaqViewModel
import app.webview2.ExternalLinkClient
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.faq.FaqItem
import com.flex.fismobile.R

/**
 * Fragment which displays a list of FAQs for the app.
 */
internal class FaqFragment : Fragment() {

    /**
     * [FaqViewModel] shared with the activity, holding the FAQ items.
     */
    private val viewModel: FaqViewModel by lazy(FaqViewModelProvider(this, ActivityProvider(this)))
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentFaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)

        // The binding was just assigned above, so this check cannot fail here.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped to stop holding on to the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized title may carry HTML markup; it is parsed and then flattened to plain
        // text, so any styling is dropped.
        binding?.toolbar?.title = HtmlCompat.fromHtml(LocalizedStrings.get("faq_title"), 0).toString()

        binding?.recycler?.layoutManager = LinearLayoutManager(context)

        // One adapter is made per view; the observer below finds it again by casting, and skips
        // the update if it is missing.
        binding?.recycler?.adapter = FaqAdapter(requireBaseActivity())

        viewModel.faqs.observe(viewLifecycleOwner, { faqItems: List<FaqItem>? ->

            val items = faqItems ?: emptyList()
            // Fresh wrappers are made on every emission, all starting collapsed, so any rows the
            // user expanded are reset whenever new data arrives.
            val collapsibleFaqItems = items
                .map(::CollapsibleFaqItem)

            (binding?.recycler?.adapter as? FaqAdapter)
                ?.apply {
                    this.items = collapsibleFaqItems
                        .sortedWith(FaqInfoNameComparator())
                    // The whole list is replaced, so every row is rebound.
                    notifyDataSetChanged()
                }

            // A null emission is treated as empty, which hides the list.
            binding?.recycler?.setVisibleIf(items.isNotEmpty())

            if (items.isEmpty()) {
                // Builds the message as the please text, then the contact text made clickable,
                // then the questions text.
                with(LocalizedStrings.get("faq_link_contact")) {
                    val clickableContactText = SpannableString(this)
                    val clickListener = View.OnClickListener {
                        // Go to contact
                        navigateUnlessCurrent(R.id.contact_us_fragment)
                    }
                    val clickableSpan = ListenerSpan(clickListener)
                    // The span covers 0 to the string's length, e.g. 0..7 for a seven-character
                    // string; with INCLUSIVE_EXCLUSIVE, text inserted at its start would join the
                    // span but text at its end would not.
                    clickableContactText.setSpan(clickableSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // Assigning rather than appending first resets the text, so repeated empty
                    // emissions do not stack copies of the message.
                    binding?.linkText?.text = LocalizedStrings.get("faq_link_please")
                    binding?.linkText?.append(clickableContactText)
                    binding?.linkText?.append(LocalizedStrings.get("faq_link_questions"))
                    binding?.linkText?.apply {
                        // A ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod; it is installed once, and only when links are
                        // clickable.
                        if (movementMethod !is LinkMovementMethod && linksClickable) {
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }

            }

            binding?.emptyLayout?.setVisibleIf(items.isEmpty())
        }, SpinnerShowAction(requireBaseActivity()), SpinnerHideAction(requireBaseActivity())) { e: ApiException ->

            val msg = ErrorFormatter.format(requireBaseActivity(), e, null, "Error during loading faq data: ", e)
            // Load failures are only logged here, with a message built from the exception and a
            // fixed prefix.
            AppLogger.error(this, msg)
        }

        // Loading starts on every view creation, after the observer and spinner actions are
        // attached.
        viewModel.loadFaqs()
    }

    /**
     * Adapter which displays all [FaqItem]s in a [RecyclerView].
     */
    private class FaqAdapter(private val baseActivity: BaseActivity<*>) : RecyclerView.Adapter<FaqViewHolder>() {

        /**
         * List of [CollapsibleFaqItem]s to display.
         */
        var items: List<CollapsibleFaqItem> = emptyList()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            // Ids are just positions, so an item's id changes when the sorted order changes.
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // Each position is its own view type, so RecyclerView only reuses a holder for the
            // same position and creates one holder per distinct position shown.
            return position
        }

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                this.item = item
                header.setOnClickListener {
                    // Collapse state lives in the shared item object, so it survives rebinding
                    // until the next emission replaces the list; reassigning the item makes the
                    // binding re-evaluate expressions that read collapsed.
                    item.collapsed = !item.collapsed
                    holder.binding.item = item
                }
                // The answer HTML is reloaded into the WebView on every bind.
                webView.loadDataWithBaseURL(null, item.faqItem.infoDesc, "text/html", "UTF-8", null)
                // Applies the binding now rather than on the next frame, so the row has its
                // current content when RecyclerView measures it.
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            return DataBindingUtil.inflate<FaqItemBinding>(LayoutInflater.from(parent.context), R.layout.faq_item, parent, false)
                .apply {
                    // Each row gets its own client tied to the activity, so link taps inside an
                    // answer go through ExternalLinkClient.
                    val externalLinkClient = ExternalLinkClient(baseActivity)
                    webView.webViewClient = externalLinkClient
                    webView.apply {
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false
                        settings.apply {
                            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                            useWideViewPort = false
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                        }
                    }
                }.let(::FaqViewHolder)
        }

        /**
         * Gets the [CollapsibleFaqItem] from [items] at [position].
         *
         * @param [position] index of the [CollapsibleFaqItem] to fetch.
         *
         * @return [CollapsibleFaqItem] at [position].
         */
        private fun getItem(position: Int): CollapsibleFaqItem {
            // Throws IndexOutOfBoundsException for a position outside items, so items and the
            // count reported to RecyclerView must change together.
            return items[position]
        }
    }

    /**
     * [RecyclerView.ViewHolder] for [FaqAdapter].
     */
    private class FaqViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            const val DEFAULT_VIEW_TYPE: Int = 0
        }
    }

    /**
     * Forwards the tapped widget to the wrapped listener, letting a plain OnClickListener serve as
     * a span's tap handler.
     */
    private class ListenerSpan(
        private val listener: View.OnClickListener
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            listener.onClick(v)
        }
    }

    /**
     * A [FaqItem] together with whether it is shown collapsed.
     */
    data class CollapsibleFaqItem(val faqItem: FaqItem, var collapsed: Boolean = true)

    companion object {
        const val ZERO_VALUE = 0
    }
}
