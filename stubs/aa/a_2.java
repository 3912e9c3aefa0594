// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib); m is invoke.
package aa;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object m();

    @Override
    default Object invoke() {
        return m();
    }
}
