// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib).
package suspendstate;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
