// Stands for androidx.databinding.DataBindingUtil (a = inflate without attaching to the parent).
package j0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public final class d_2 {
    public static n_2 a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
