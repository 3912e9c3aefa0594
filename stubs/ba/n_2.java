// Stands for kotlin.jvm.internal.Ref.BooleanRef (kotlin-stdlib); s is element.
package ba;

public final class n_2 {
    public boolean s;
}
