/*
 * A mutable record for one profile grouping, holding id, owner id, name, status, sort order and
 * display color, flattened to JSON by toJson. The primary constructor rejects null strings, but
 * the setters accept any value. The mask constructor substitutes defaults for status, sorter and
 * color before delegating.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * The category of a server profile.
 */
public final class ProfileCategory {
    public static final ProfileCategoryCompanion Companion = new ProfileCategoryCompanion();
    private int id;
    private String userId;
    private String name;
    private String status;
    private int sorter;
    private String color;

    static {
        Protect.registerNativesForClass(7, ProfileCategory.class);
        Hidden0.special_clinit_7_00(ProfileCategory.class);
    }

    public ProfileCategory(int id, String userId, String name, String status, int sorter, String color) {
        // Only the four strings are checked; id and sorter are primitives and accept any int,
        // including negative values.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.status = status;
        this.sorter = sorter;
        this.color = color;
    }

    // Bits in the mask select defaults for status, sorter and color
    public ProfileCategory(int id, String userId, String name, String status, int sorter, String color, int mask, DefaultConstructorMarker marker) {
        // Example: mask 40 (8 | 32) gives status "ACTIVE" and color "#08041C6D" while keeping the
        // passed sorter. Other bits are ignored, and id, userId and name always come from the
        // arguments.
        this(id, userId, name, (mask & 8) != 0 ? "ACTIVE" : status, (mask & 16) != 0 ? 1 : sorter, (mask & 32) != 0 ? "#08041C6D" : color);
    }

    public final String getColor() {
        return this.color;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSorter() {
        return this.sorter;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Exact, case-sensitive match against the same "ACTIVE" value the mask constructor uses as its
     * default status; a null status gives false.
     */
    public final boolean isActive() {
        return Intrinsics.areEqual(this.status, "ACTIVE");
    }

    public final void setColor(String value) {
        this.color = value;
    }

    public final void setId(int value) {
        this.id = value;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final void setSorter(int value) {
        this.sorter = value;
    }

    public final void setStatus(String value) {
        this.status = value;
    }

    public final void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Keys use snake_case, so userId is written as "user_id". A null string stored through a
     * setter is written as JSON null.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", this.id);
        json.addProperty("user_id", this.userId);
        json.addProperty("name", this.name);
        json.addProperty("status", this.status);
        json.addProperty("sorter", this.sorter);
        json.addProperty("color", this.color);
        return json;
    }
}
