// Stands for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler: a = produceNewData, the data written in place of a corrupt file
package l0;

import kotlin.jvm.functions.Function1;

public final class ConfigOptions {
    public final Function1 a;

    public ConfigOptions(Function1 produceNewData) {
        this.a = produceNewData;
    }
}
