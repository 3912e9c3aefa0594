package app.ui.clipboard;

import app.ui.LoggerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.webview.binding.ItemLoggerBinding;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public final LoggerAdapter adapter;
    public final ItemLoggerBinding binding;

    public ViewHolder(LoggerAdapter adapter, ItemLoggerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
