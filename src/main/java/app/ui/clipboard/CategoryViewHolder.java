package app.ui.clipboard;

import e1.b1_2;

import ui.webview.binding.ItemCategoryBinding;

public final class CategoryViewHolder extends b1_2 {
    public final ItemCategoryBinding binding;

    public CategoryViewHolder(ItemCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
