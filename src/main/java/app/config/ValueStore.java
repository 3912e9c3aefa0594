/*
 * Keeps named values in an ordered list and looks them up by name, with variants that return a
 * placeholder instead of null when the name is absent.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ValueStore {
    public static final EmptyValue EMPTY = new EmptyValue();

    public final ArrayList values = new ArrayList();

    public final NamedValue find(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Every element must be a NamedValue; the first one with a matching name is returned.
        for (NamedValue namedValue : (ArrayList<NamedValue>) this.values) {
            if (Intrinsics.areEqual(namedValue.name, name)) {
                return namedValue;
            }
        }
        return null;
    }

    public final NamedValue findOrFalse(String name) {
        NamedValue found = find(name);
        // The placeholder is a fresh object holding FALSE and is not stored.
        return found == null ? new NamedValue("", "", Boolean.FALSE) : found;
    }

    public final NamedValue findOrNull(String name) {
        NamedValue found = find(name);
        return found == null ? new NamedValue("", "", null) : found;
    }
}
