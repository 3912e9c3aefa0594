// Stands for kotlin.collections.EmptyList (kotlin-stdlib); s is INSTANCE.
package app.readonly;

public final class m_2 extends EmptyList {
}
