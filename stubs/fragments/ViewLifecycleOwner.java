// Stands for androidx.fragment.app.FragmentViewLifecycleOwner (package-private there: wraps the fragment's view owner).
package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleOwner implements LifecycleOwner {
    public final LifecycleOwner owner;

    public ViewLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.owner.getLifecycle();
    }
}
