// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): m is listOf(element).
package u5;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static List m(Object element) {
        return Collections.singletonList(element);
    }
}
