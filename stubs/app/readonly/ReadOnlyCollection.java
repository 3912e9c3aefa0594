// Stands for kotlin.collections.AbstractCollection (kotlin-stdlib).
package app.readonly;

public abstract class ReadOnlyCollection extends kotlin.collections.AbstractCollection {
}
