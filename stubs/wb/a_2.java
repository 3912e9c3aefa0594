// Stands for org.koin.core.registry.ScopeRegistry (koin-core): c is its rootScopeQualifier.
package wb;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();
}
