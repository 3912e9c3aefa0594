package app.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import v4.IpAddressProvider;

public final class FormattedLogMessage extends LogMessage {
    public final IpAddressProvider formatter;
    public FormattedLogMessage(IpAddressProvider formatter1, long timestamp, String message, Object... args) {
        // Passes a copy of args, so the stored array is independent of the caller's.
        super(timestamp, message, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullParameter(formatter1, "formatter");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        this.formatter = formatter1;
    }
}
