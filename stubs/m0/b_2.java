// Stands for KoinApplication.modules' timed block (koin-core): loads the modules into the application's Koin.
package m0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final mb.a_2 koinApplication;
    public final int kind;
    public final List modules;

    public b_2(mb.a_2 koinApplication, int kind, List modules) {
        this.koinApplication = koinApplication;
        this.kind = kind;
        this.modules = modules;
    }

    @Override
    public final Object invoke() {
        koinApplication.a.q(modules, koinApplication.b);
        return Unit.INSTANCE;
    }
}
