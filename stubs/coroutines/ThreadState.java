// Stands for kotlinx.coroutines.internal.ThreadState (kotlinx-coroutines-core, private to its file); only cast to.
package coroutines;

public final class ThreadState {
}
