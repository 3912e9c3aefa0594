// Stands for kotlin.Result.Failure (kotlin-stdlib): a failed result holding its exception.
package o9;

public final class g_2 implements java.io.Serializable {
    public final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
