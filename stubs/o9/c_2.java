// Stands for kotlin.Lazy (kotlin-stdlib), over the real one.
package o9;

public final class c_2 extends core.LazyValue {
    public c_2(kotlin.Lazy lazy) {
        super(lazy);
    }
}
