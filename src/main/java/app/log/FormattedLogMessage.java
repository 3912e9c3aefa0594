/*
 * Log message that also carries the formatter to apply to it; the arguments are copied before they
 * reach the parent, so later changes to the caller's array do not alter the message.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FormattedLogMessage extends LogMessage {
    public final LogFormatter formatter;
    public FormattedLogMessage(LogFormatter formatter, long timestamp, String message, Object... args) {
        super(timestamp, message, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        this.formatter = formatter;
    }
}
