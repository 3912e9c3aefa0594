/*
 * Holds one log entry: its timestamp, its message and its arguments. The text form shows only the
 * message and the timestamp and leaves the arguments out.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public class LogMessage {
    public final long timestamp;
    public final String message;
    public final Object[] args;
    public LogMessage(long timestamp, String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        this.timestamp = timestamp;
        this.message = message;
        // The array is kept as passed, so a caller that needs isolation copies it first, as the
        // log methods do.
        this.args = args;
    }
    public final String formatString() {
        return "Message{message='" + message + "', timestamp=" + timestamp + "}";
    }

    @Override
    public final String toString() {
        return formatString();
    }
}
