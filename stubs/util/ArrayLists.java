// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted (kotlin-stdlib).
package util;

public final class ArrayLists {
    public static kotlin.coroutines.Continuation intercepted(resumption.Resumable continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
