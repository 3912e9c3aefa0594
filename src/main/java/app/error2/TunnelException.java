package app.error2;

import d9.a0_2;

public final class TunnelException extends Exception {
    public TunnelException(String message, int ignored) {
        // Single-arg Exception(String) super call
        super(message);
        a0_2.h("msg", message);
    }

    public TunnelException(String message, Exception cause) {
        // Exception(String, Throwable) super call
        super(message, cause);
        a0_2.h("msg", message);
    }

    public TunnelException(String message, SecurityException cause) {
        // Exception(String, Throwable) super call
        super(message, cause);
    }
}
