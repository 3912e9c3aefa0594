package app.vpn;

import androidx.fragment.app.Fragment;

import callbacks.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The app-config dialog's owner, whose button (ClickHandler type 1) reports its answer.
 */
public final class AppConfigFragment extends Fragment {
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 6));
}
