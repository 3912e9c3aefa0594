/*
 * Resolves one dependency from the Koin root scope of a given component, chosen by an index, so it
 * can serve as the initializer of a lazy property.
 */
package app.tiles;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.session.ConnectionSession;
import appconfig.LocalAppConfigRepository;

import org.koin.core.component.KoinComponent;

public final class DependencyLookup extends Lambda implements Function0 {
    public final int index;
    public final KoinComponent component;

    public DependencyLookup(KoinComponent component, int index) {
        super(0);
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields the ConnectionSession, and every other index yields the
        // LocalAppConfigRepository. Each call asks Koin again, so caching is left to the caller's
        // Lazy.
        switch (this.index) {
            case 0:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConnectionSession.class), null, null);
            default:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null);
        }
    }
}
