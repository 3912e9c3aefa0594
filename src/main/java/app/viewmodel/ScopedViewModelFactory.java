package app.viewmodel;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;

import v0.d_2;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory implements w0_2 {
    public final Scope scope;
    public final ViewModelParameter factoryArgs;

    public ScopedViewModelFactory(Scope scope, ViewModelParameter factoryArgs) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.factoryArgs = factoryArgs;
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 a(Class cls) {
        ViewModelParameter args = this.factoryArgs;
        kotlin.reflect.KClass modelClass = (kotlin.reflect.KClass) args.getClazz();
        return (v0_2) this.scope.get(modelClass, args.getQualifier(), args.getParameters());
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 c(Class cls, d_2 extras) {
        return a(cls);
    }
}
