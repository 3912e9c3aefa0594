package app.config;

import core.Intrinsics;

public final class NamedValue {
    public final String name;
    public final Object value;

    /**
     * label becomes name and args becomes value; args may be null.
     */
    public NamedValue(String label, String value, Object args) {
        Intrinsics.checkParameter("name", label);
        Intrinsics.checkParameter("type", value);
        this.name = label;
        this.value = args;
    }
}
