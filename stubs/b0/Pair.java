// Stands for androidx.core.util.Pair (androidx core).
package b0;

public final class Pair extends androidx.core.util.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
