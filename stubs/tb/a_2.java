// Stands for org.koin.core.module.Module (koin-core): a is createdAtStart, b the eager instances, a(key, factory, override) saveMapping.
package tb;

import java.util.HashSet;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {
    public final Module module;
    public final boolean a;
    public final HashSet b;

    public a_2(Module module) {
        this.module = module;
        this.a = module.get_createdAtStart();
        this.b = module.getEagerInstances();
    }

    public final void a(String key, Object factory, boolean allowOverride) {
        module.saveMapping(key, (InstanceFactory) factory, allowOverride);
    }
}
