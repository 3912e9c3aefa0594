// Stands for kotlin.collections.MapsKt (kotlin-stdlib); C is mapOf(vararg pairs).
package p9;

public final class p_2 {
    public static java.util.Map C(o9.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
