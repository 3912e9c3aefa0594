// Stands for kotlin.text.StringsKt (kotlin-stdlib); v is contains.
package ha;

public final class StringMatcher extends StringsKt {
}
