// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (kotlin-stdlib), default 10.
package collections;

public final class CollectionSizer {
    public static int sizeOf(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
