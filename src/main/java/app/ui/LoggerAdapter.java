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
import app.ui.clipboard.ViewHolder;

import ui.webview.binding.ItemLoggerBinding;
import ui.webview.binding.ItemLoggerBindingImpl;

import java.util.ArrayList;

/**
 * RecyclerView adapter over log messages whose rows can be long-pressed to copy their text.
 */
public final class LoggerAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final AppConfigViewModel viewModel;

    public LoggerAdapter(AppConfigViewModel appConfigViewModel) {
        this.viewModel = appConfigViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        FormattedLogMessage formattedLogMessage = (FormattedLogMessage) this.items.get(i);
        ItemLoggerBindingImpl binding = (ItemLoggerBindingImpl) viewHolder2.binding;
        binding.item = formattedLogMessage;
        synchronized (binding) {
            binding.dirtyFlags |= 2;
        }
        binding.notifyPropertyChanged(6);
        binding.requestRebind();
        ViewHolder viewHolder3 = (ViewHolder) viewHolder;
        // The holder's adapter is the one passed in onCreateViewHolder, which is this adapter.
        viewHolder3.binding.setAppConfigViewModel(viewHolder3.adapter.viewModel);
        viewHolder3.binding.executePendingBindings();
        ((ViewHolder) viewHolder).binding.container.setOnLongClickListener(new CopyTextLongClickListener((ViewHolder) viewHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        ItemLoggerBinding itemBinding = (ItemLoggerBinding) DataBindingUtil.inflate(from, R.layout.item_logger, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // The holder keeps this adapter so binds can reach its viewModel.
        return new ViewHolder(this, itemBinding);
    }
}
