/*
 * RecyclerView adapter for formatted log lines in item_logger rows. Each holder keeps a reference
 * to this adapter, and every bind sets the message, the app config view model and a long-click
 * listener on the row's container.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.br.tconnect.R;

import kotlin.jvm.internal.Intrinsics;

import app.log.FormattedLogMessage;

import app.viewmodel.AppConfigViewModel;

import app.ui.clipboard.CopyTextLongClickListener;
import app.ui.clipboard.LoggerViewHolder;

import ui.webview.binding.ItemLoggerBinding;
import ui.webview.binding.ItemLoggerBindingImpl;

import java.util.ArrayList;

public final class LoggerAdapter extends RecyclerView.Adapter {
    /**
     * Log entries filled by callers; getItemCount and each bind read it directly.
     */
    public final ArrayList items;
    public final AppConfigViewModel appConfigViewModel;

    public LoggerAdapter(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LoggerViewHolder logHolder = (LoggerViewHolder) viewHolder;
        FormattedLogMessage formattedLogMessage = (FormattedLogMessage) this.items.get(position);
        // The item is assigned straight to the field, so its dirty bit and change notice are
        // raised by hand.
        ItemLoggerBindingImpl binding = (ItemLoggerBindingImpl) logHolder.binding;
        binding.item = formattedLogMessage;
        synchronized (binding) {
            binding.dirtyFlags |= 2;
        }
        binding.notifyPropertyChanged(6);
        binding.requestRebind();
        LoggerViewHolder holder = (LoggerViewHolder) viewHolder;
        // The holder's adapter is the one passed in onCreateViewHolder, which is this adapter.
        holder.binding.setAppConfigViewModel(holder.adapter.appConfigViewModel);
        // Bindings run at once. The long-click listener is then replaced on every bind, so a
        // recycled row acts on its current holder.
        holder.binding.executePendingBindings();
        ((LoggerViewHolder) viewHolder).binding.container.setOnLongClickListener(new CopyTextLongClickListener((LoggerViewHolder) viewHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Not attached to the parent, because RecyclerView adds the row itself.
        ItemLoggerBinding itemBinding = (ItemLoggerBinding) DataBindingUtil.inflate(from, R.layout.item_logger, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // The holder keeps this adapter so binds can reach its appConfigViewModel.
        return new LoggerViewHolder(this, itemBinding);
    }
}
