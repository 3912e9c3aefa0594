// R8-merged lambda, kind 16: the direct Executor Runnable::run that Firebase Messaging hands its success listener
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
