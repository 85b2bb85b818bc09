/*
 * Holds a product row's data binding, whose root view becomes the item view that RecyclerView
 * recycles.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ProductsItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductsItemBinding binding;

    public ProductViewHolder(ProductsItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
