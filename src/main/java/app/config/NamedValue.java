package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String name;
    public final Object value;

    /**
     * name stays and type goes after checking; value may be null.
     */
    public NamedValue(String name, String type, Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.value = value;
    }
}
