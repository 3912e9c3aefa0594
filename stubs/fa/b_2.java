// Stands for kotlin.reflect.KClass (kotlin-stdlib).
package fa;

public interface b_2 extends kotlin.reflect.KClass<Object> {
}
