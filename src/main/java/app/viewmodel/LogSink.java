/*
 * Holds the connection view model that addLogSink registers into MessageLog.sinks.
 */
package app.viewmodel;

public final class LogSink {
    public final ConnectionViewModel service;

    public LogSink(ConnectionViewModel service) {
        this.service = service;
    }
}
