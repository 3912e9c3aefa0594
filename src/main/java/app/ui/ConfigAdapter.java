/*
 * RecyclerView adapter that shows ConfigState items in item_config rows. Callers set the list and
 * the selected category, and every bind pushes the item, that category and both view models into
 * the row's binding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.br.tconnect.R;

import kotlin.jvm.internal.Intrinsics;

import app.config.Category;
import app.config.ConfigState;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;

import app.ui.clipboard.ConfigViewHolder;

import ui.webview.binding.ItemConfigBinding;
import ui.webview.binding.ItemConfigBindingImpl;

import java.util.ArrayList;

public final class ConfigAdapter extends RecyclerView.Adapter {
    /**
     * Filled by callers; the adapter only reads it.
     */
    public final ArrayList items;
    /**
     * One category shared by all rows and read at each bind, so rows bound before it changes keep
     * the old value until they are rebound.
     */
    public Category selected;
    public final AppConfigViewModel appConfigViewModel;
    public final ConfigViewModel configViewModel;

    public ConfigAdapter(AppConfigViewModel appConfigViewModel, ConfigViewModel configViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        this.configViewModel = configViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConfigViewHolder configViewHolder = (ConfigViewHolder) viewHolder;
        Category category = this.selected;
        ConfigState configState = (ConfigState) this.items.get(position);
        AppConfigViewModel appConfigViewModel = this.appConfigViewModel;
        ConfigViewModel configViewModel = this.configViewModel;
        // The item field is set directly, so its dirty bit and property change are raised by hand
        // before the rebind request.
        ItemConfigBindingImpl binding = (ItemConfigBindingImpl) configViewHolder.binding;
        binding.item = configState;
        synchronized (binding) {
            binding.dirtyFlags |= 4;
        }
        binding.notifyPropertyChanged(5);
        binding.requestRebind();
        ConfigViewHolder holder = (ConfigViewHolder) viewHolder;
        holder.binding.setCategory(category);
        holder.binding.setConfigViewModel(configViewModel);
        holder.binding.setAppConfigViewModel(appConfigViewModel);
        // Binding immediately keeps a recycled row from showing the previous config for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        ItemConfigBinding itemBinding = (ItemConfigBinding) DataBindingUtil.inflate(from, R.layout.item_config, recyclerView, false);
        // The row isn't attached to the parent, because RecyclerView adds it itself.
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new ConfigViewHolder(itemBinding);
    }
}
