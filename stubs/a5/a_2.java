// Stands for org.koin.dsl.ModuleDSLKt (koin-core): u is module { }, its body given the module as tb.a_2.
package a5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class a_2 {
    public static Module u(Object declaration) {
        return ModuleDSLKt.module(false, module -> {
            tb.a_2 moduleScope = new tb.a_2(module);
            ((Function1) declaration).invoke(moduleScope);
            return Unit.INSTANCE;
        });
    }
}
