// Stands for kotlin.jvm.internal.Intrinsics.areEqual (kotlin-stdlib) and kotlinx.coroutines.Job.cancel (kotlinx-coroutines-core).
package checks;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void cancel(jobs.Job job) {
        job.job.cancel(null);
    }
}
