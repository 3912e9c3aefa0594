// R8-merged Callable (kind 3): runs a Runnable handed to Crashlytics' background worker
package j5;

import java.util.concurrent.Callable;

public final class f5_2 implements Callable {
    private final Object owner;
    private final int kind;
    private final Runnable runnable;

    public f5_2(Object owner, int kind, Runnable runnable) {
        this.owner = owner;
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        runnable.run();
        return null;
    }
}
