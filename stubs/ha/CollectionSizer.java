// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (kotlin-stdlib), default 10.
package ha;

public final class CollectionSizer {
    public static int s(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
