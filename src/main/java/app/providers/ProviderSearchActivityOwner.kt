/*
 * Gives the activity hosting ProviderSearchResultsFragment as the ViewModelStoreOwner, so view
 * models resolved through it are activity-scoped.
 */
package app.providers

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

class ProviderSearchActivityOwner
    (private val fragment: ProviderSearchResultsFragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
