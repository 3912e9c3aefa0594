// Stands for kotlin.Unit (kotlin-stdlib).
package lang;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
