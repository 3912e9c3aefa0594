// Stands for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler: produceNewData, the data written in place of
// a corrupt file
package androidx.datastore.core.handlers;

import kotlin.jvm.functions.Function1;

public final class ReplaceFileCorruptionHandler {
    private final Function1 produceNewData;

    public ReplaceFileCorruptionHandler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }
}
