// Stands for KoinApplication.modules' timed block (koin-core, KoinApplication$modules$duration$1, not public): loads the
// modules into the application's Koin, allowOverride at Koin's default, true.
package startup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinApplication;

public final class LoadModules implements Function0 {
    public final KoinApplication koinApplication;
    public final List modules;

    public LoadModules(KoinApplication koinApplication, List modules) {
        this.koinApplication = koinApplication;
        this.modules = modules;
    }

    @Override
    public final Object invoke() {
        koinApplication.getKoin().loadModules(modules, true);
        return Unit.INSTANCE;
    }
}
