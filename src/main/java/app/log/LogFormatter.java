package app.log;

import app.config.LabelValueList;

import java.util.IllegalFormatException;

/**
 * Turns a log line's label key and arguments into its text, in the current texts when they are
 * loaded.
 */
public final class LogFormatter {
    public final LabelValueList labels;

    public LogFormatter(LabelValueList labels) {
        this.labels = labels;
    }

    public final String format(String message, Object[] args) {
        String text = this.labels != null ? this.labels.findOrDefault(message, message).value : message;
        if (args.length == 0) {
            return text;
        }
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }
}
