// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib); j is invoke.
package aa;

public interface p_2 extends sorting.SortFunction {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
