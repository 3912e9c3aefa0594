/*
 * Holds an item_config binding together with its root view, so the adapter can reach the item's
 * views without looking them up.
 */
package app.ui.clipboard;

import androidx.recyclerview.widget.RecyclerView;

import ui.webview.binding.ItemConfigBinding;

public final class ConfigViewHolder extends RecyclerView.ViewHolder {
    public final ItemConfigBinding binding;

    public ConfigViewHolder(ItemConfigBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
