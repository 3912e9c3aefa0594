/*
 * Data binding calls this mapper whenever one of seven layouts is inflated. The static table turns
 * an R.layout id into an index from 1 to 7, and getDataBinder switches on that index to build the
 * matching binding class over the view. The table is filled once, in the static initializer,
 * before any lookup can run. collectDependencies returns an empty list.
 */
package com.quatanix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.android.br.tconnect.R;

import java.util.ArrayList;
import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

import ui.webview.binding.DialogBinding;
import ui.webview.binding.ItemCategoryBindingImpl;
import ui.webview.binding.ItemConfigBindingImpl;
import ui.webview.binding.ItemLoggerBindingImpl;
import ui.webview.binding.MainBinding;
import ui.webview.binding.UserBindingImpl;
import ui.webview.binding.WebViewBindingImpl;

/**
 * Data-binding mapper: INTERNAL_LAYOUT_ID_LOOKUP maps each of the app's binding layouts to its index,
 * getDataBinder builds the layout's binding over its inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 7 matches the seven puts below. get on an id that was never put returns 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        Protect.registerNativesForClass(31, DataBinderMapperImpl.class);
        Hidden0.special_clinit_31_00(DataBinderMapperImpl.class);
        // Indices start at 1, so 0, the value get gives for an unknown id, never matches a case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logger, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user, 7);
    }

    // No library brings layouts of its own
    @Override
    public final List collectDependencies() {
        return new ArrayList(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // A layout outside the seven maps to 0, falls to default and yields null. For example,
        // passing any id not put above returns null rather than throwing.
        switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
            case 1:
                return new WebViewBindingImpl(view);
            case 2:
                return new MainBinding(view);
            case 3:
                return new DialogBinding(view);
            case 4:
                return new ItemCategoryBindingImpl(view);
            case 5:
                return new ItemConfigBindingImpl(view);
            case 6:
                return new ItemLoggerBindingImpl(view);
            case 7:
                return new UserBindingImpl(view);
            default:
                return null;
        }
    }

}
