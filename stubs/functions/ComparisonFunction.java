// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib).
package functions;

public interface ComparisonFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
