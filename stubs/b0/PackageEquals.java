// Stands for androidx.core.util.ObjectsCompat (androidx core); a is equals.
package b0;

public final class PackageEquals {
    public static boolean a(Object first, Object second) {
        return androidx.core.util.ObjectsCompat.equals(first, second);
    }
}
