// okio Okio__JvmOkioKt.logger
package gb;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
