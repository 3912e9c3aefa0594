// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib).
package callbacks;

public interface ConfigCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
