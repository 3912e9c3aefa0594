package app.di;

import app.koin.MultiTask;
import kotlin.jvm.internal.Intrinsics;
import d9.f0_2;
import app.di.b_2;

public class SingletonInstanceProvider extends b_2 {
    public Object instance;

    @Override // rb.b_2
    public final Object a(final f0_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object currentInstance = this.instance;
        if (currentInstance == null) {
            currentInstance = super.a(context);
        } else if (currentInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return currentInstance;
    }

    @Override // rb.b_2
    public final Object b(f0_2 context) {
        MultiTask task = new MultiTask(this, 7, context);
        synchronized (this) {
            task.compute();
        }
        Object currentInstance = this.instance;
        if (currentInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return currentInstance;
    }

    @Override // rb.b_2
    public final void drop(org.koin.core.scope.Scope scope) {
        this.instance = null;
    }

    protected SingletonInstanceProvider(Object beanDefinition) {
        super(beanDefinition);
    }
}
