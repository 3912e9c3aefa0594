// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
