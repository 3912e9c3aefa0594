// Stands for kotlin.Unit (kotlin-stdlib); a is INSTANCE.
package o9;

public final class k_2 {
    public static final k_2 a = new k_2();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
