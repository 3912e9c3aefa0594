// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib).
package t9;

public enum a_2 {
    COROUTINE_SUSPENDED
}
