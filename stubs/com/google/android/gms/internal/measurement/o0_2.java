// Stands for org.koin.core.logger.Logger (koin-core; t is isAt, o is log) and, as the key s, for
// ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY (lifecycle).
package com.google.android.gms.internal.measurement;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class o0_2 {
    public static final o0_2 s = new o0_2(null);
    public final Logger logger;

    public o0_2(Logger logger) {
        this.logger = logger;
    }

    public final boolean t(sb.a_2 level) {
        return logger.isAt(Level.valueOf(level.name()));
    }

    public final void o(sb.a_2 level, String msg) {
        logger.log(Level.valueOf(level.name()), msg);
    }
}
