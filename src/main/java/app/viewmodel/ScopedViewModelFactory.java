/*
 * Builds view models directly from a Koin scope, with no saved-state handling. The class and
 * qualifier come from the stored parameters rather than from the requested class, and the stored
 * parameters are passed to the scope unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter factoryArgs;

    public ScopedViewModelFactory(Scope scope, ViewModelParameter factoryArgs) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.factoryArgs = factoryArgs;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        ViewModelParameter args = this.factoryArgs;
        kotlin.reflect.KClass modelClass = (kotlin.reflect.KClass) args.getClazz();
        return (ViewModel) this.scope.get(modelClass, args.getQualifier(), args.getParameters());
    }

    /**
     * The CreationExtras are ignored; this overload simply delegates to create(Class).
     */
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }
}
