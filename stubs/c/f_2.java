// Stands for androidx.activity.result.ActivityResultLauncher (a = launch).
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class f_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public f_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public final void a(I input) {
        launch(input);
    }

    @Override
    public final void launch(I input, ActivityOptionsCompat options) {
        this.launcher.launch(input, options);
    }

    @Override
    public final void unregister() {
        this.launcher.unregister();
    }

    @Override
    public final ActivityResultContract<I, ?> getContract() {
        return this.launcher.getContract();
    }
}
