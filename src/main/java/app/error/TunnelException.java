/*
 * Checked exception with three constructors. The first two reject a null message through
 * Intrinsics after the super call; the SecurityException variant performs no such check.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelException extends Exception {
    /**
     * The int parameter only tells this constructor apart from the others and is never read.
     */
    public TunnelException(String message, int ignored) {
        // Single-arg Exception(String) super call
        super(message);
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    public TunnelException(String message, Exception cause) {
        // Exception(String, Throwable) super call
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    public TunnelException(String message, SecurityException cause) {
        // Exception(String, Throwable) super call
        super(message, cause);
    }
}
