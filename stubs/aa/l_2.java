// Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib); l is invoke.
package aa;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }
}
