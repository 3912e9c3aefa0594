// Stands for kotlin.collections.EmptyList (kotlin-stdlib); INSTANCE and s are the same list.
package app.readonly;

import java.util.List;

public class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List s = INSTANCE;
}
