/*
 * Koin instance factory with no caching: every get builds a new instance through create, so
 * isCreated always reports false and both drop methods have nothing to clear.
 */
package app.di;

import definition.ModuleDefinition;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class DefaultInstanceProvider extends InstanceFactory {
    @Override // InstanceFactory
    public final Object get(InstanceContext context) {
        // No instance is kept, so repeated lookups each return a fresh object.
        return create(context);
    }

    @Override // InstanceFactory
    public final boolean isCreated(InstanceContext context) {
        return false;
    }

    @Override // InstanceFactory
    public final void drop(Scope scope) {
    }

    @Override // InstanceFactory
    public final void dropAll() {
    }

    public DefaultInstanceProvider(ModuleDefinition definition) {
        super(definition.beanDefinition);
    }
}
