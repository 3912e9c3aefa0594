/*
 * RecyclerView adapter that shows Category items in item_category rows. setItems replaces and
 * sorts the list, and each bind pushes the category plus the two shared view models into the row's
 * data binding.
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

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;

import app.entry.ModuleFactory;

import app.ui.clipboard.CategoryViewHolder;
import app.ui.clipboard.FunctionComparator;

import ui.webview.binding.ItemCategoryBinding;
import ui.webview.binding.ItemCategoryBindingImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter; only setItems changes it.
     */
    public final ArrayList items;
    public final AppConfigViewModel appConfigViewModel;
    public final ConfigViewModel configViewModel;

    public CategoryAdapter(AppConfigViewModel appConfigViewModel, ConfigViewModel configViewModel, ConnectionViewModel connectionViewModel) {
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
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Category category = (Category) this.items.get(position);
        AppConfigViewModel appConfigViewModel = this.appConfigViewModel;
        ConfigViewModel configViewModel = this.configViewModel;
        // The item field is assigned directly, so its dirty bit and property change are raised by
        // hand before the rebind is requested.
        ItemCategoryBindingImpl binding = (ItemCategoryBindingImpl) categoryViewHolder.binding;
        binding.item = category;
        synchronized (binding) {
            binding.dirtyFlags |= 8;
        }
        binding.notifyPropertyChanged(2);
        binding.requestRebind();
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.binding.setAppConfigViewModel(appConfigViewModel);
        holder.binding.setConfigViewModel(configViewModel);
        holder.binding.getClass();
        // Applies the bindings now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous category.
        holder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row itself.
        ItemCategoryBinding itemBinding = (ItemCategoryBinding) DataBindingUtil.inflate(from, R.layout.item_category, recyclerView, false);
        Intrinsics.checkNotNull(itemBinding);
        return new CategoryViewHolder(itemBinding);
    }

    /**
     * Copies the given list, then sorts it with the comparator from CATEGORY_BY_SORT_ORDER.
     * Collections.sort is stable, so equal keys keep their incoming order. No change is notified
     * here, so callers have to notify the adapter afterwards.
     */
    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        FunctionComparator comparator = new FunctionComparator(ModuleFactory.CATEGORY_BY_SORT_ORDER, 0);
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.size() > 1) {
            Collections.sort(arrayList, comparator);
        }
    }
}
