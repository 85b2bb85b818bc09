package products

import app.provider.ProductServiceHolder
import app.viewmodel.BaseViewModel

/**
 * The product lookup view model that SingleDepViewModelDefinition builds; no screen of the tree
 * reads it yet, so it only keeps the product service.
 */
class ProductViewModel(val productServiceHolder: ProductServiceHolder) : BaseViewModel()
