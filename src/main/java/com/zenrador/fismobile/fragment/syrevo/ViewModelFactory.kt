/*
 * Resolves TaxFormViewModel through getViewModel, passing the fragment and the owner
 * supplier. The fragment uses it as its lazy initializer, with the activity as owner.
 */
package com.zenrador.fismobile.fragment.syrevo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import injection.getViewModel
import app.taxform.TaxFormViewModel

internal class ViewModelFactory(private val fragment: Fragment, private val owner: () -> ViewModelStoreOwner) : () -> TaxFormViewModel {
    override fun invoke(): TaxFormViewModel = getViewModel(fragment, TaxFormViewModel::class, owner, null)
}
