// Stands for kotlin.coroutines.Continuation (kotlin-stdlib).
package resumption;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
