/*
 * Immutable pair of a non-null label and value, compared and hashed by both fields, so it can
 * serve as a key in hash-based collections.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class LabelValue {
    public final String label;
    public final String value;

    public LabelValue(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelValue)) {
            return false;
        }
        LabelValue that = (LabelValue) other;
        // Two instances are equal only when both the label and the value match.
        return Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // The value is 31 times the label hash plus the value hash, which keeps equal pairs on
        // equal hashes.
        return this.value.hashCode() + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AppTextUi(label=" + this.label + ", value=" + this.value + ")";
    }
}
