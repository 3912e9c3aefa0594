// Stands for androidx.databinding.DataBinderMapper (its runtime is not served here); getDataBinder without the component.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List collectDependencies();

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
