// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib); F is toMutableList, x is first.
package p9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class k_2 {
    public static ArrayList F(Collection collection) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static Object x(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
