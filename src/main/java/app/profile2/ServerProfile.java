package app.profile2;

import app.profile.AccountEntry;

import connection.Auth;

import d9.a0_2;

import java.util.List;

import l7.s_2;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Shared fields of every connection profile. Only auth, mode, urlCheckUser, icon and category can
 * change after construction; the rest are final and have getters only.
 */
public abstract class ServerProfile {
    private final int id;
    private final String userId;
    private final int categoryId;
    private final String name;
    private final String description;
    private final List<String> cdns;
    private final String status;
    private final int sorter;
    private Auth auth;
    private String mode;
    private String urlCheckUser;
    private String icon;
    private AccountEntry category;

    // Registers this class's native methods.
    static {
        // Runs at class load, so every native method below is bound before any instance exists.
        Protect.registerNativesForClass(12, ServerProfile.class);
        Hidden0.special_clinit_12_220(ServerProfile.class);
    }

    public ServerProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, AccountEntry category) {
        // description, status, urlCheckUser and icon are not passed to a0_2.h here. Every subclass
        // shown passes status to a0_2.h itself.
        a0_2.h("userId", userId);
        a0_2.h("name", name);
        a0_2.h("cdns", cdns);
        a0_2.h("auth", auth);
        a0_2.h("mode", mode);
        a0_2.h("category", category);
        this.id = id;
        this.userId = userId;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.cdns = cdns;
        this.status = status;
        this.sorter = sorter;
        this.auth = auth;
        this.mode = mode;
        this.urlCheckUser = urlCheckUser;
        this.icon = icon;
        this.category = category;
    }

    /**
     * Each concrete subclass supplies its own native override.
     */
    public abstract s_2 createJson();

    public final native boolean isActive();

    public final native AccountEntry getCategory();

    public final native List<String> getCdns();

    public final native int getCategoryId();

    public final native String getDescription();

    public final native Auth getAuth();

    public final native String getIcon();

    public final native int getId();

    public final native String getMode();

    public final native String getName();

    public final native int getSorter();

    public final native String getStatus();

    public final native String getUrlCheckUser();

    public final native String getUserId();

    public final native void setCategory(AccountEntry category);

    public final native void setAuth(Auth auth);

    public final native void setIcon(String icon);

    public final native void setMode(String mode);

    public final native void setUrlCheckUser(String urlCheckUser);

    /**
     * Subclasses cannot override toJson; only createJson differs per class.
     */
    public final native String toJson();
}
