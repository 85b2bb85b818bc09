/*
 * Supplies RecyclerView rows for a list of products. onCreateViewHolder inflates the row layout
 * through data binding and wraps it in a ProductViewHolder. onBindViewHolder fills three
 * DetailsRow fields (name, product id and status) and hides any field whose value is missing. The
 * status text is mapped to eligibility labels by comparing it with localized strings from context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.ApiAttribute;
import com.zenrador.fismobile.api.model.ApiProducts;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.flex.fismobile.R;

import kotlin.Unit;

import databinding.ProductsItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.extensions.AppExtensionsKt;

public final class ProductsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * A raw list; every element must be an ApiProducts, because onBindViewHolder casts each
     * element without checking.
     */
    public final ArrayList items;

    public ProductsAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        ApiProducts item = (ApiProducts) this.items.get(i);

        Unit unitCallback;
        Unit unitCallback2;

        Object obj = null;

        ApiAttribute attribute = item.getAttribute();

        // 1. Set the product name
        ProductsItemBinding binding = viewHolder.binding;
        // A null unitCallback records that the attribute or its name is missing, which hides the
        // name row below.
        if (attribute == null) {
            unitCallback = null;
        } else {
            String name = attribute.getName();
            if (name == null) {
                unitCallback = null;
            } else {
                binding.productName.setValue(name);
                unitCallback = Unit.INSTANCE;
            }
        }
        if (unitCallback == null) {

            DetailsRow detailsRow = binding.productName;
            Intrinsics.checkNotNullExpressionValue(detailsRow, "holder.binding.productName");
            AppExtensionsKt.hide(detailsRow);
        }

        // 2. set the product id
        String productId = item.getProductId();
        // A null product id leaves unitCallback2 null, and the id row is hidden.
        if (productId == null) {
            unitCallback2 = null;
        } else {
            binding.productId.setValue(productId);
            unitCallback2 = Unit.INSTANCE;
        }
        if (unitCallback2 == null) {
            DetailsRow detailsRow2 = binding.productId;
            Intrinsics.checkNotNullExpressionValue(detailsRow2, "holder.binding.productId");
            AppExtensionsKt.hide(detailsRow2);
        }

        // 3. set the product status
        String status = item.getStatus();
        Unit unitCallback3;
        if (status == null) {
            unitCallback3 = null;
        } else {
            Context context = this.context;

            String obj2;
            // Status mapping: a value equal to str_approved shows str_product_eligible, a value
            // equal to str_un_approved or str_not_found shows str_product_ineligible, and anything
            // else is shown as the raw status. With a null context every comparison is against
            // null and fails, and obj stays null, so the raw status is shown.
            if (Intrinsics.areEqual(status, context == null ? null : context.getString(R.string.str_approved))) {
                obj2 = context.getString(R.string.str_product_eligible);
            } else {
                if (Intrinsics.areEqual(status, context == null ? null : context.getString(R.string.str_un_approved))) {
                    obj2 = context.getString(R.string.str_product_ineligible);
                } else {
                    if (context != null) {
                        obj = context.getString(R.string.str_not_found);
                    }
                    if (Intrinsics.areEqual(status, obj)) {
                        obj2 = context.getString(R.string.str_product_ineligible);
                    } else {
                        obj2 = status;
                    }
                }
            }
            // obj2 is never null here, because every branch assigns either a resource string or
            // the non-null status.
            Intrinsics.checkNotNullExpressionValue(obj2, "if (this == context?.get\u2026       this\n            }");
            binding.productStatus.setValue(obj2);
            unitCallback3 = Unit.INSTANCE;
        }
        if (unitCallback3 == null) {
            DetailsRow detailsRow3 = binding.productStatus;
            Intrinsics.checkNotNullExpressionValue(detailsRow3, "holder.binding.productStatus");
            AppExtensionsKt.hide(detailsRow3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // gets layout inflater and inflates the item binding into the parent
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passes attachToRoot as false because RecyclerView adds the row view to the parent
        // itself.
        ProductsItemBinding binding = (ProductsItemBinding) DataBindingUtil.inflate(from, R.layout.products_items, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new ProductViewHolder(binding);
    }
}
