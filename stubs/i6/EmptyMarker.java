// kotlinx.coroutines internal CLOSED symbol of ConcurrentLinkedList (private there): i
package i6;

import kotlinx.coroutines.internal.Symbol;

public final class EmptyMarker {
    public static final Object i = new Symbol("CLOSED");
}
