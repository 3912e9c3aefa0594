// Stands for kotlin.collections.AbstractCollection (kotlin-stdlib).
package p9;

public abstract class a_2 extends kotlin.collections.AbstractCollection {
}
