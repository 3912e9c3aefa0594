package app.tasks;

import service.PendingResult;

/**
 * Exposes one pending result to callers through getTask.
 */
public interface TaskSource {

    PendingResult getTask();

}
