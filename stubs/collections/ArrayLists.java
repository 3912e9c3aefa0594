// Stands for kotlin.collections.CollectionsKt.arrayListOf (kotlin-stdlib).
package collections;

import java.util.ArrayList;

public final class ArrayLists {
    public static ArrayList newMutableList(String[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf((Object[]) elements);
    }
}
