// Stands for kotlinx.coroutines.SupervisorJobImpl (kotlinx-coroutines-core): SupervisorJob(parent).
package ja;

import kotlinx.coroutines.Job;

public final class EmptyContinuation extends s9.c_2 {
    public EmptyContinuation(Job parent) {
        super(kotlinx.coroutines.SupervisorKt.SupervisorJob(parent));
    }
}
