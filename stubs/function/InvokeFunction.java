// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib).
package function;

public interface InvokeFunction extends kotlin.jvm.functions.Function0<Object> {
}
