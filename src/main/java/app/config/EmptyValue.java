/*
 * A marker type with no members; its instances hold no state.
 */
package app.config;

public final class EmptyValue {
}
