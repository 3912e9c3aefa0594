package app.log;

import core.Intrinsics;

import java.util.Arrays;

import v4.IpAddressProvider;

public final class FormattedLogMessage extends LogMessage {
    public final IpAddressProvider formatter;
    public FormattedLogMessage(IpAddressProvider formatter1, long timestamp, String message, Object... args) {
        // Passes a copy of args, so the stored array is independent of the caller's.
        super(timestamp, message, Arrays.copyOf(args, args.length));
        Intrinsics.checkParameter("formatter", formatter1);
        Intrinsics.checkParameter("message", message);
        Intrinsics.checkParameter("args", args);
        this.formatter = formatter1;
    }
}
