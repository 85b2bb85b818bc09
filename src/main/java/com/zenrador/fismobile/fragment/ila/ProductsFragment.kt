package com.zenrador.fismobile.fragment.ila

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProductsBinding
import app.extensions.hide
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.show
import app.ui.ProductsAdapter
import analytics.AnalyticsEvents
import analytics.ConditionsEvent
import com.zenrador.fismobile.api.model.ApiProducts
import logging.AppLogger
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import productsearch.viewmodel.ProductSearchViewModel
import app.extensions.observeNotNull

class ProductsFragment : Fragment() {

    /**
     * Set to null in onDestroyView, so every access is null-safe and calls made after the view is
     * gone do nothing.
     */
    private var binding: FragmentProductsBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the stored products and search
     * text outlive this fragment's view and can be read again when the view is recreated.
     */
    private val viewModel: ProductSearchViewModel by sharedViewModel()
    private var backPressCallback: OnBackPressedCallback? = null
    /**
     * Decides what back does: while results are shown, back returns to the search form; otherwise
     * it navigates up.
     */
    private var showingResults = false
    /**
     * Read only in onViewCreated and cleared there once used; when true, stored products are shown
     * again instead of the empty search form.
     */
    private var pendingRestore = false

    /**
     * Also used when a search succeeds with no matches, and it does not hide emptyMessage, so that
     * message stays visible over the form.
     */
    fun showProductSearch() {
        binding?.apply {
            productSearchLayout.show()
            productSearchResultLayout.hide()
        }
        updateTitle(showingResults = false)
        showingResults = false
    }

    /**
     * The parameter shadows the field of the same name and only changes the header; callers update
     * the field themselves.
     */
    fun updateTitle(showingResults: Boolean) {
        binding?.titledLayout?.apply {
            if (showingResults) {
                setTitle(getString(R.string.str_results))
                subtitle = null
            } else {
                setTitle(getString(R.string.str_products))
                subtitle = getString(R.string.products_prompt)
            }
        }
    }

    /**
     * A new adapter is created on each call, so old results are replaced whole and
     * notifyDataSetChanged rebinds every row.
     */
    fun displayProducts(products: List<ApiProducts>) {
        binding?.resultsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.resultsList?.adapter = ProductsAdapter(context)
        (binding?.resultsList?.adapter as? ProductsAdapter)?.also { adapter ->
            adapter.items.apply {
                clear()
                addAll(products)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides emptyMessage so a leftover no-results or error message from an earlier search is not
     * shown over the new list.
     */
    fun showSearchResults() {
        binding?.apply {
            searchField.setText("")
            productSearchLayout.hide()
            productSearchResultLayout.show()
        }
        updateTitle(showingResults = true)
        binding?.emptyMessage?.hide()
        showingResults = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created enabled here but registered in onViewCreated with viewLifecycleOwner, so the
        // dispatcher drops it when the view is destroyed.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showingResults) showProductSearch()
                else findNavController().navigateUp()
            }
        }

        // Hands the view model to the layout's binding variable so the layout's expressions can
        // use it.
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        binding?.apply {
            viewModel = this@ProductsFragment.viewModel
        }
        return binding?.root
    }

    /**
     * Opens the bar code scanner when the scan button raises navigateToProductSearch, and lowers
     * the flag again so the next tap raises it anew.
     */
    private val onNavigateToProductSearch = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (!viewModel.navigateToProductSearch.get()) return
            viewModel.navigateToProductSearch.set(false)
            navigateUnlessCurrent(R.id.products_scan_bar_code_fragment)
        }
    }

    override fun onDestroyView() {
        viewModel.navigateToProductSearch.removeOnPropertyChangedCallback(onNavigateToProductSearch)
        pendingRestore = showingResults
        binding = null
        backPressCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBaseActivity().permissionViewModel.trackGeneric(AnalyticsEvents.PRODUCTS_VIEWED)

        // Restores results only if the view model still holds a non-empty list; an empty or null
        // list leaves the search form hidden too.
        if (pendingRestore) {
            pendingRestore = false
            viewModel.products.get()?.takeIf { it.isNotEmpty() }?.let { products ->
                showSearchResults()
                displayProducts(products)
            }
        } else showProductSearch()

        backPressCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // Only raises the view model flag; acting on it is up to whoever observes
        // navigateToProductSearch.
        binding?.productsButton?.setOnClickListener { viewModel.navigateToProductSearch.set(true) }
        viewModel.navigateToProductSearch.addOnPropertyChangedCallback(onNavigateToProductSearch)
        binding?.closeButton?.setOnClickListener { showProductSearch() }
        binding?.searchField?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding?.searchLayout?.alpha = 1f
                else binding?.searchLayout?.alpha = 0.95f
            }
        // Clearing the stored products first means a later restore cannot show the previous
        // search's results; if the search text is null, no search is triggered.
        binding?.searchButton?.setOnClickListener {
            viewModel.products.set(null)
            viewModel.productSearchText.get()?.also{ searchText ->
                viewModel.searchBySearchText.set(searchText)
            }
        }
        // Returning true for the search action consumes it; any other action returns false so the
        // field handles it as usual.
        binding?.searchField?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.products.set(null)
                viewModel.productSearchText.get()?.also{ searchText ->
                    viewModel.searchBySearchText.set(searchText)
                }
                return@OnEditorActionListener true
            }
            false
        })

        // The spinner is shown on loading and hidden on completion. On failure, emptyMessage is
        // shown and an error is logged, but the current layout is left as it is.
        viewModel.productSearchResult.observeNotNull(viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onSuccess = { response ->
                var resultFound = false
                response?.products
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { products ->
                        val value = products.map { it.productId }.toString()

                        // value is the list of product IDs as text, for example products with IDs
                        // 12 and 34 give "[12, 34]".
                        requireBaseActivity().permissionViewModel.trackGeneric(
                            AnalyticsEvents.PRODUCT_SEARCH_RESULTS,
                            ConditionsEvent(listOf(value))
                        )

                        // Process search results
                        resultFound = true
                        showSearchResults()
                        // Stored so onViewCreated can show these results again when the view is
                        // rebuilt.
                        viewModel.products.set(products)
                        displayProducts(products)
                    }
                if (!resultFound) {
                    // Reached when the response is null, has no products or has an empty list; the
                    // same event is logged with an empty binding.
                    requireBaseActivity().permissionViewModel.trackGeneric(
                        AnalyticsEvents.PRODUCT_SEARCH_RESULTS,
                        ConditionsEvent(emptyList<String>())
                    )

                    // Handled case when the call is successful but no results found
                    binding?.emptyMessage?.show()
                    showProductSearch()
                }
            },
            onError = { e ->
                binding?.emptyMessage?.show()
                AppLogger.error(
                    this@ProductsFragment,
                    "Error during loading of products: $e"
                )
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
