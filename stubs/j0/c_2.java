// Stands for androidx.databinding.DataBinderMapper (a = collectDependencies, b = getDataBinder without the component).
package j0;

import android.view.View;

import java.util.List;

public abstract class c_2 {
    public abstract List a();

    public abstract n_2 b(View view, int layoutId);
}
