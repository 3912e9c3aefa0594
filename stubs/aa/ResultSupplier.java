// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib).
package aa;

public interface ResultSupplier extends kotlin.jvm.functions.Function0<Object> {
}
