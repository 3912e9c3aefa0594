/*
 * Koin factory that keeps one instance in a shared field. get runs a MultiTask computation while
 * holding this object's lock, then reads the field and throws if it is still empty. drop and
 * dropAll clear the field, so the next get computes a new instance.
 */
package app.di;

import app.koin.MultiTask;
import kotlin.jvm.internal.Intrinsics;
import definition.ModuleDefinition;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class SingletonInstanceProvider extends InstanceFactory {
    /**
     * Null means no instance exists yet; isCreated, create and get all read this field.
     */
    public Object instance;

    @Override // InstanceFactory
    public final Object create(final InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object currentInstance = this.instance;
        // create returns the cached value when there is one; otherwise it builds through the
        // superclass and does not store the result here.
        if (currentInstance == null) {
            currentInstance = super.create(context);
        } else if (currentInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return currentInstance;
    }

    @Override // InstanceFactory
    public final Object get(InstanceContext context) {
        MultiTask task = new MultiTask(this, 7, context);
        // Locking on this makes concurrent get calls run their computations one at a time.
        synchronized (this) {
            task.compute();
        }
        Object currentInstance = this.instance;
        // The computation is expected to have filled the field by this point; if it is still null,
        // the lookup fails.
        if (currentInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return currentInstance;
    }

    @Override // InstanceFactory
    public final void drop(Scope scope) {
        this.instance = null;
    }

    @Override // InstanceFactory
    public final boolean isCreated(InstanceContext context) {
        return this.instance != null;
    }

    @Override // InstanceFactory
    public final void dropAll() {
        // drop ignores its scope, so passing null clears the instance the same way.
        drop(null);
    }

    public SingletonInstanceProvider(ModuleDefinition definition) {
        super(definition.beanDefinition);
    }
}
