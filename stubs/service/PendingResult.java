// Stands for org.koin.core.Koin (koin-core), as KoinComponent.getKoin returns it: scopeRegistry is its ScopeRegistry.
package service;

import org.koin.core.Koin;

public class PendingResult {
    public final Koin koin;
    public final registry.ScopeRegistry scopeRegistry;

    public PendingResult(Koin koin) {
        this.koin = koin;
        this.scopeRegistry = new registry.ScopeRegistry(koin.getScopeRegistry());
    }
}
