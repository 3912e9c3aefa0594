// Stands for kotlin.coroutines.Continuation (kotlin-stdlib), with its context typed as ContextBase.
package app.context;

public interface ContextContinuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    ContextBase getContext();
}
