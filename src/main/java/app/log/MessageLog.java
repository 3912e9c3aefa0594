/*
 * Static log hub. Each entry is stamped with the current time, appended to the session's message
 * list and announced to every registered sink, which refreshes its view model and posts a new-line
 * event. A cap of 1000 entries is checked before each append.
 */
package app.log;

import app.viewmodel.ConnectionViewModel;
import app.viewmodel.LogSink;
import kotlin.collections.CollectionsKt;
import app.ui.Event;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import status.SessionStore;

// класс логирования сообщений
public final class MessageLog {
    public static final ArrayList buffer;
    public static final ArrayList sinks;
    static {
        ArrayList<LogMessage> messages = new ArrayList<LogMessage>();
        buffer = messages;

        sinks = new ArrayList();
    }
    public static void trimIfFull() {
        synchronized (buffer) {
        // This runs before each append, so at most one entry is removed per log call.
        if(buffer.size() >= 1000) removeOldest();
        }
    }
    public static void removeOldest() {
        synchronized (buffer) {
        buffer.remove(CollectionsKt.first(SessionStore.getMessages()));
        }
    }
    public static void dispatch(LogMessage logMessage) {
        synchronized (sinks) {
        // Sinks are cast to LogSink; every sink's service is refreshed for each message.
        for (LogSink sink : (ArrayList<LogSink>) sinks) {
            ConnectionViewModel viewModel = sink.service;
            // Each sink gets its own try, so one failing view model does not stop the others from
            // being notified.
            try {
                viewModel.refreshState();
                viewModel.newLogLine.postValue(new Event(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }
    }
    public final synchronized void log(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        MessageLog.trimIfFull();
        // Copies the arguments so the stored entry is not affected by later changes to the
        // caller's array.
        args = Arrays.copyOf(args, args.length);
        long timestamp = System.currentTimeMillis();
        LogMessage logMessage = new LogMessage(timestamp, message, args);
        synchronized (buffer) {
        SessionStore.getMessages().add(logMessage);
        }
        // Dispatch runs after the buffer lock is released, so this method never holds the two
        // locks at the same time.
        MessageLog.dispatch(logMessage);
    }
}
