package app.vpn;

import callbacks.ViewModelInitializer;

/**
 * A fragment's activity-wide view model: kind 6 AppConfigViewModel, 7 AppTextViewModel.
 */
public final class ViewModelLoader extends ViewModelInitializer {
    public ViewModelLoader(Object owner, int kind) {
        super(owner, kind);
    }
}
