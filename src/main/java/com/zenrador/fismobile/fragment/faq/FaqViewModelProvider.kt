/*
 * Builds the FaqViewModel by passing the fragment, its class and the store-owner supplier to
 * getViewModel; as a lazy initializer it runs on first access only.
 */
package com.zenrador.fismobile.fragment.faq

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.FaqViewModel
import injection.getViewModel

internal class FaqViewModelProvider(
    private val fragment: Fragment,
    private val storeOwner: () -> ViewModelStoreOwner
) : (() -> FaqViewModel) {

    override fun invoke(): FaqViewModel {
        return getViewModel(fragment, FaqViewModel::class, storeOwner, null)
    }
}
