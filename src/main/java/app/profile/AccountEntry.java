package app.profile;

import ba.KotlinDefaultsMarker;

import d9.Intrinsics;

import l7.JsonObject;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * All accessors are native. Only the constructors touch the fields in Java.
 */
public final class AccountEntry {
    public static final AccountEntryCompanion Companion = null;
    private int id;
    private String userId;
    private String name;
    private String status;
    private int sorter;
    private String color;

    static {
        // Natives are registered in class initialisation, so they are in place before any instance
        // can call an accessor.
        Protect.registerNativesForClass(7, AccountEntry.class);
        Hidden0.special_clinit_7_00(AccountEntry.class);
    }

    public AccountEntry(int id, String userId, String name, String status, int sorter, String color) {
        Intrinsics.h("userId", userId);
        Intrinsics.h("name", name);
        Intrinsics.h("status", status);
        Intrinsics.h("color", color);
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.status = status;
        this.sorter = sorter;
        this.color = color;
    }

    // Bits in the mask select defaults for status, sorter and color
    public AccountEntry(int id, String userId, String name, String status, int sorter, String color, int mask, KotlinDefaultsMarker marker) {
        // Bit 8 sets status to "ACTIVE", bit 16 sets sorter to 1, and bit 32 replaces color. For
        // example, mask 24 keeps the given color but uses "ACTIVE" and 1. id, userId and name are
        // always taken as passed, and marker is not read.
        this(id, userId, name, (mask & 8) != 0 ? "ACTIVE" : status, (mask & 16) != 0 ? 1 : sorter, (mask & 32) != 0 ? "#08041C6D" : color);
    }

    public final native String getColor();

    public final native int getId();

    public final native String getName();

    public final native int getSorter();

    public final native String getStatus();

    public final native String getUserId();

    public final native boolean isActive();

    public final native void setColor(String value);

    public final native void setId(int value);

    public final native void setName(String value);

    public final native void setSorter(int value);

    public final native void setStatus(String value);

    public final native void setUserId(String value);

    public final native JsonObject toJson();
}
