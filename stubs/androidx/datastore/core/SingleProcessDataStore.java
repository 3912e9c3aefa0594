// Stands for androidx.datastore's SingleProcessDataStore (datastore-core), the state its merged lambdas read: produceFile,
// downstreamFlow, the active files and their lock, the file; and its actor's Message (Update's ack is the deferred the
// caller waits on).
package androidx.datastore.core;

import app.entry.DispatchLambda;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set activeFiles = new LinkedHashSet();
    public final Function0 produceFile;
    public final MutableStateFlow downstreamFlow = StateFlowKt.MutableStateFlow(null);
    private File file;

    public SingleProcessDataStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    public final synchronized File getFile() {
        if (file == null) {
            file = (File) new DispatchLambda(0, this).invoke();
        }
        return file;
    }

    public abstract static class Message {
        public static final class Update extends Message {
            public final Object ack;

            public Update(Object ack) {
                this.ack = ack;
            }
        }
    }
}
