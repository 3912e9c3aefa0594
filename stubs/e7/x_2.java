// Stands for org.koin.core.Koin (koin-core): v is its logger, t its instance registry, q loadModules.
package e7;

import java.util.List;

import org.koin.core.Koin;

import com.google.android.gms.internal.measurement.o0_2;

public final class x_2 extends containers.Container {
    public final o0_2 v;
    public final d9.f0_2 t;

    public x_2(Koin koin) {
        super(koin);
        this.v = new o0_2(koin.getLogger());
        this.t = new d9.f0_2(koin.getInstanceRegistry().getInstances());
    }

    public final void q(List modules, boolean allowOverride) {
        koin.loadModules(modules, allowOverride);
    }
}
