package app.tiles;

import reflect.Lambda;
import reflect.Reflection;

import functions.Function0;

import app.tasks.TaskSource;
import registry.ScopeRegistry;
import app.session.ConnectionSession;
import appconfig.LocalAppConfigRepository;

/**
 * Lazy provider that resolves one dependency from the root scope of the running Koin container.
 * Index 0 gives ConnectionSession, and any other index gives LocalAppConfigRepository.
 */
public final class DependencyLookup extends Lambda implements Function0 {
    public final int index;
    public final TaskSource component;

    public DependencyLookup(TaskSource component, int i) {
        super(0);
        this.index = i;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((ScopeRegistry) this.component.getTask().scopeRegistry).rootScope.get(Reflection.getOrCreateKotlinClass(ConnectionSession.class), null, null);
            default:
                return ((ScopeRegistry) this.component.getTask().scopeRegistry).rootScope.get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null);
        }
    }
}
