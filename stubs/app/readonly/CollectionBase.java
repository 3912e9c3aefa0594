// Stands for the kotlin-stdlib facade part before CollectionsKt__MutableCollectionsKt; it adds nothing.
package app.readonly;

public abstract class CollectionBase {
}
