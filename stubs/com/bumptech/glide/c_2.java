// Stands for an R8-merged class in Glide's package: c, d, e = the CreationExtras keys of the saved-state owner,
// the view-model-store owner and the default arguments; v = the owner's SavedStateHandlesVM (d = its handles).
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z0_2;

import java.util.LinkedHashMap;

public final class c_2 {
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();

    public static HandlesViewModel v(z0_2 owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel.class);
    }

    public static final class HandlesViewModel extends ViewModel {
        public final LinkedHashMap d = new LinkedHashMap();
    }
}
