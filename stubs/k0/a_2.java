// Stands for androidx.datastore.core.CorruptionException (datastore-core).
package k0;

import java.io.IOException;

public final class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
