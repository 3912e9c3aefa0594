/*
 * Holds an item_category binding together with its root view, so the adapter can reach the item's
 * views without looking them up.
 */
package app.ui.clipboard;

import androidx.recyclerview.widget.RecyclerView;

import ui.webview.binding.ItemCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemCategoryBinding binding;

    public CategoryViewHolder(ItemCategoryBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
