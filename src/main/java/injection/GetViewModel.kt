package injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/**
 * Koin's getViewModel for a view model kept in the store of the owner that from gives (a
 * navigation graph's back stack entry, the activity), or in owner's own store when from is null.
 * Koin 2.1.6 takes the store owner only as the receiver, so this is the form with an owner
 * producer. The store owner need not be a component (a back stack entry is not), so Koin is
 * the app's context.
 */
fun <T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    from: (() -> ViewModelStoreOwner)? = null,
    parameters: ParametersDefinition? = null
): T = KoinContextHandler.get().getViewModel(from?.invoke() ?: owner, clazz, null, parameters)
