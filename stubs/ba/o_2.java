// Stands for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib); s is element.
package ba;

public final class o_2 {
    public int s;
}
