// Stands for kotlinx.coroutines.JobSupportKt's private markers (kotlinx-coroutines-core): what tryMakeCompleting returns.
package coroutines;

public final class JobSupportKt {
    public static final Object COMPLETING_ALREADY = new Object();
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
    public static final Object COMPLETING_RETRY = new Object();
}
