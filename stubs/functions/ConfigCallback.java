// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib).
package functions;

public interface ConfigCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
