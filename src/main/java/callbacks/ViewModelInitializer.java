/*
 * Serves as both the lazy initializer and the ViewModelProvider factory for one view model. invoke
 * maps index to a class, picks the store owner and asks a ViewModelProvider for that class. The
 * provider calls create, which fetches the instance from Koin, only when the store does not yet
 * hold that class. A Fragment owner is replaced by its activity, so fragments and their activity
 * get the same model instances.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * The view-model lazies of the screens. index picks the model: 0 AppConfigViewModel, 1
 * AppTextViewModel, 2 ConfigViewModel, 3 ConnectionViewModel, 4 UserViewModel; 5 is
 * WebViewActivity's AppConfigViewModel, 6 and 7 a fragment's activity-wide AppConfigViewModel
 * and AppTextViewModel. Koin builds each model once per activity.
 */
public class ViewModelInitializer implements Function0, ViewModelProvider.Factory {
    public final Object owner;
    public final int index;

    public ViewModelInitializer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 4 and any unlisted value fall to UserViewModel; for example, index 9 yields
        // UserViewModel.
        Class modelClass;
        switch (this.index) {
            case 0:
            case 5:
            case 6:
                modelClass = AppConfigViewModel.class;
                break;
            case 1:
            case 7:
                modelClass = AppTextViewModel.class;
                break;
            case 2:
                modelClass = ConfigViewModel.class;
                break;
            case 3:
                modelClass = ConnectionViewModel.class;
                break;
            default:
                modelClass = UserViewModel.class;
                break;
        }
        // The owner must be a Fragment or a ViewModelStoreOwner, or the cast throws. A Fragment
        // must be attached, because requireActivity throws otherwise.
        Object store = this.owner instanceof Fragment ? ((Fragment) this.owner).requireActivity() : this.owner;
        return new ViewModelProvider((ViewModelStoreOwner) store, this).get(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return (ViewModel) KoinJavaComponent.get(modelClass);
    }
}
