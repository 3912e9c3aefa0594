package app.ui.clipboard;

import app.ui.LoggerAdapter;

import e1.b1_2;

import ui.webview.binding.ItemLoggerBinding;

public final class ViewHolder extends b1_2 {
    public final LoggerAdapter adapter;
    public final ItemLoggerBinding binding;

    public ViewHolder(LoggerAdapter adapter, ItemLoggerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
