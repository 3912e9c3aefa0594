/*
 * Looks up label-value pairs by label in a list given at construction, with a fallback that builds
 * a pair from a default value.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LabelValueList {
    public final List items;

    public LabelValueList(ArrayList items) {
        this.items = items;
    }

    public final LabelValue find(String label) {
        Object result = null;
        // A linear scan in which every element must be a LabelValue or the cast throws; the first
        // matching label wins, so a later duplicate is never returned.
        for (Object item : this.items) {
            if (Intrinsics.areEqual(((LabelValue) item).label, label)) {
                result = item;
                break;
            }
        }
        return (LabelValue) result;
    }

    public final LabelValue findOrDefault(String label, String defaultValue) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultText");
        LabelValue found = find(label);
        // The default pair is built fresh and is not added to the list.
        return found == null ? new LabelValue(label, defaultValue) : found;
    }
}
