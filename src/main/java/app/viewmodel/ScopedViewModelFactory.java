package app.viewmodel;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import v0.d_2;

public final class ScopedViewModelFactory implements w0_2 {
    public final xb.b_2 scope;
    public final l6.b_2 factoryArgs;

    public ScopedViewModelFactory(xb.b_2 scope, l6.b_2 factoryArgs) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.factoryArgs = factoryArgs;
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 a(Class cls) {
        l6.b_2 args = this.factoryArgs;
        fa.b_2 modelClass = (fa.b_2) args.b;
        return (v0_2) this.scope.a((Function0) args.d, modelClass, (vb.a_2) args.c);
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 c(Class cls, d_2 extras) {
        return a(cls);
    }
}
