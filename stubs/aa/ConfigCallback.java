// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib); l is invoke.
package aa;

public interface ConfigCallback extends l_2 {
}
