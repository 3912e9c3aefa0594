// Stands for kotlin.Lazy (kotlin-stdlib), over the real one.
package lang;

public final class LazyValue extends core.LazyValue {
    public LazyValue(kotlin.Lazy lazy) {
        super(lazy);
    }
}
