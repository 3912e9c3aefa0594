// The Continuation lambda (kind 1) of Firebase Crashlytics' Utils.callTask: hands the task's result or failure to its source
package async;

import results.ResultCallback;
import results.ResultSource;

public final class ErrorForwarder {
    private final int kind;
    private final ResultCallback callback;

    public ErrorForwarder(int kind, ResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public Object then(ResultSource task) {
        if (task.exception == null) {
            callback.complete(task.result);
        } else {
            callback.task.setException(task.exception);
        }
        return null;
    }
}
