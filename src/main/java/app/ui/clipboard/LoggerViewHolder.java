/*
 * Holds a logger row's binding together with the LoggerAdapter that created it, so row code can
 * reach the adapter as well as its views.
 */
package app.ui.clipboard;

import app.ui.LoggerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.webview.binding.ItemLoggerBinding;

public final class LoggerViewHolder extends RecyclerView.ViewHolder {
    public final LoggerAdapter adapter;
    public final ItemLoggerBinding binding;

    public LoggerViewHolder(LoggerAdapter adapter, ItemLoggerBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
