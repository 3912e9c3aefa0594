// Stands for kotlin.Unit (kotlin-stdlib).
package unit;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
