// Stands for kotlin.Pair (kotlin-stdlib).
package o9;

public final class f_2 {
    public final kotlin.Pair pair;

    public f_2(Object first, Object second) {
        this.pair = new kotlin.Pair(first, second);
    }
}
