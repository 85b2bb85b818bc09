/*
 * Holds one ApiProductService in a final field fixed by the constructor, never reassigned.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiProductService;

public final class ProductServiceHolder {
    public final ApiProductService productService;

    public ProductServiceHolder(ApiProductService service) {
        this.productService = service;
    }
}
