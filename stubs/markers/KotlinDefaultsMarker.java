// Stands for kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib); only passed as null.
package markers;

public final class KotlinDefaultsMarker {
    private KotlinDefaultsMarker() {
    }
}
