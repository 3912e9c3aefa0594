package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String name;
    public final Object value;

    /**
     * label becomes name and args becomes value; args may be null.
     */
    public NamedValue(String label, String value, Object args) {
        Intrinsics.checkNotNullParameter(label, "name");
        Intrinsics.checkNotNullParameter(value, "type");
        this.name = label;
        this.value = args;
    }
}
