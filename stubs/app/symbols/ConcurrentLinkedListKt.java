// Stands for kotlinx.coroutines.internal.ConcurrentLinkedListKt (kotlinx-coroutines-core): its CLOSED symbol, private there.
package app.symbols;

import kotlinx.coroutines.internal.Symbol;

public final class ConcurrentLinkedListKt {
    public static final Object CLOSED = new Symbol("CLOSED");
}
