// Stands for kotlin.collections.CollectionsKt.getLastIndex (kotlin-stdlib).
package lists;

import java.util.List;

public final class ArrayLists {
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
