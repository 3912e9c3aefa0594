// Stands for kotlinx.coroutines.CoroutineDispatcher as a context element (kotlinx-coroutines-core); KEY_ID names its key.
package app.context;

public interface ContextInterceptor extends ContextElement, kotlin.coroutines.ContinuationInterceptor {
    int KEY_ID = 0;
}
