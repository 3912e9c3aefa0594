package app.ui.clipboard;

import e1.b1_2;

import ui.webview.binding.ItemConfigBinding;

public final class ConfigViewHolder extends b1_2 {
    public final ItemConfigBinding binding;

    public ConfigViewHolder(ItemConfigBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
