package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;

/**
 * A row of the eligible products list (products_items) as the products adapter reads it: the
 * product name, id and status detail rows.
 */
public abstract class ProductsItemBinding extends ViewDataBinding {

    public final DetailsRow productName;
    public final DetailsRow productId;
    public final DetailsRow productStatus;

    protected ProductsItemBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            DetailsRow productName,
            DetailsRow productId,
            DetailsRow productStatus) {
        super(bindingComponent, root, localFieldCount);
        this.productName = productName;
        this.productId = productId;
        this.productStatus = productStatus;
    }
}
