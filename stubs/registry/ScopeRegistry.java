// Stands for org.koin.core.registry.ScopeRegistry (koin-core): rootScope is its root scope.
package registry;

public final class ScopeRegistry {
    public final xb.b_2 rootScope;

    public ScopeRegistry(org.koin.core.registry.ScopeRegistry registry) {
        this.rootScope = new xb.b_2(registry.getRootScope());
    }
}
