// Stands for kotlinx.coroutines.internal.ThreadState (kotlinx-coroutines-core); only cast to.
package oa;

public final class x_2 {
}
