// Stands for org.koin.core.registry.ScopeRegistry (koin-core): rootScope is its root scope.
package registry;

public final class ScopeRegistry {
    public final org.koin.core.scope.Scope rootScope;

    public ScopeRegistry(org.koin.core.registry.ScopeRegistry registry) {
        this.rootScope = registry.getRootScope();
    }
}
