// Stands for androidx.datastore's SingleProcessDataStore (datastore-core), the state its merged lambdas read.
package app.entry;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ProfileCache {
    public static final Object LOCK = new Object();
    public static final Set activePaths = new LinkedHashSet();
    public static final Object cacheLock = LOCK;
    public static final Set cache = activePaths;
    public final Function0 fileProvider;
    public final Subject subject = new Subject();
    private File file;

    public ProfileCache(Function0 fileProvider) {
        this.fileProvider = fileProvider;
    }

    public final synchronized File file() {
        if (file == null) {
            file = (File) new DispatchLambda(0, this).invoke();
        }
        return file;
    }

    /** The downstream state: the last value emitted. */
    public static final class Subject {
        public volatile Object value;

        public final void emit(Object value) {
            this.value = value;
        }
    }
}
