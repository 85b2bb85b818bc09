/*
 * Wraps an ApiProductSearchService in a final field that the constructor sets once, with no null
 * check.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiProductSearchService;

public final class ProductSearchServiceHolder {
    public final ApiProductSearchService productSearchService;

    public ProductSearchServiceHolder(ApiProductSearchService productSearchService) {
        this.productSearchService = productSearchService;
    }
}
