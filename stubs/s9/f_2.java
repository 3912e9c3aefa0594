// Stands for kotlin.coroutines.CoroutineContext.Element (kotlin-stdlib).
package s9;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends h_2, CoroutineContext.Element {
}
