// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib).
package app.readonly;

import java.util.List;

public final class CollectionsKt {
    public static List take(List list, int n) {
        return kotlin.collections.CollectionsKt.take(list, n);
    }
}
