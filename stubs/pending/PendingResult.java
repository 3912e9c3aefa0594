// Stands for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib): result is its element.
package pending;

public final class PendingResult {
    public Object result;
}
