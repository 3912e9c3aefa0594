// Stands for kotlin.coroutines.CoroutineContext.Element (kotlin-stdlib).
package app.context;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
