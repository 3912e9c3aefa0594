/*
 * Base type for every connection profile: it holds the fields all modes share and turns them into
 * JSON. Subclasses implement createJson. Those directly under this class call jsonOf(null) to get
 * a new tree of shared fields. Deeper subclasses pass their parent's createJson result into
 * jsonOf, which returns it unchanged, so their extra keys land on the same object. toJson renders
 * that tree as a string, and endpointJson, dnsJson and portsJson build the nested values that
 * subclasses add.
 */
package app.profile;

import connection.Auth;
import connection.DnsServer;
import connection.Endpoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Shared fields of every connection profile. Only auth, mode, urlCheckUser, icon and category can
 * change after construction; the rest are final and have getters only.
 */
public abstract class ServerProfile {
    /**
     * 0 when the source JSON has no id key, as ProfileFactory.create sets it.
     */
    private final int id;
    private final String userId;
    private final int categoryId;
    private final String name;
    private final String description;
    /**
     * The constructor stores the list reference it was given, and getCdns returns that same
     * reference.
     */
    private final List<String> cdns;
    /**
     * Read by isActive. The constructor does not check it, so it may be null here.
     */
    private final String status;
    private final int sorter;
    private Auth auth;
    /**
     * Serialized under mode, and ProfileFactory.create uses it to choose the subclass. setMode
     * changes only the stored string, never the object's class.
     */
    private String mode;
    private String urlCheckUser;
    private String icon;
    private ProfileCategory category;

    // Registers this class's native methods.
    static {
        Protect.registerNativesForClass(12, ServerProfile.class);
        Hidden0.special_clinit_12_220(ServerProfile.class);
    }

    public ServerProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category) {
        // description, status, urlCheckUser and icon are not passed to Intrinsics.checkNotNullParameter here. Every subclass
        // shown passes status to Intrinsics.checkNotNullParameter itself.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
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
     * Each concrete subclass supplies its own override.
     */
    public abstract JsonObject createJson();

    public final boolean isActive() {
        // Intrinsics.areEqual handles null, so a null status gives false. The match is
        // case-sensitive, so "active" is also false.
        return Intrinsics.areEqual(this.status, "ACTIVE");
    }

    public final ProfileCategory getCategory() {
        return this.category;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this profile's cdns and its next
     * JSON output.
     */
    public final List<String> getCdns() {
        return this.cdns;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Auth getAuth() {
        return this.auth;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMode() {
        return this.mode;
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

    public final String getUrlCheckUser() {
        return this.urlCheckUser;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * No null check here. A null category makes the next jsonOf(null) throw when it calls
     * category.toJson().
     */
    public final void setCategory(ProfileCategory category) {
        this.category = category;
    }

    /**
     * No null check, unlike the constructor. A null auth makes jsonOf(null) throw
     * NullPointerException when it reads the username.
     */
    public final void setAuth(Auth auth) {
        this.auth = auth;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setUrlCheckUser(String urlCheckUser) {
        this.urlCheckUser = urlCheckUser;
    }

    /**
     * Subclasses cannot override toJson; only createJson differs per class.
     */
    public final String toJson() {
        // Builds a new tree on each call, so changes made through setters appear in the next
        // string.
        return createJson().toString();
    }

    /**
     * The JSON tree of a profile: the shared fields, or those the parent class's createJson wrote.
     */
    protected final JsonObject jsonOf(JsonObject parent) {
        // A non-null parent is a tree that the parent class's createJson already filled, starting
        // from jsonOf(null). Returning it keeps the shared keys from being written twice.
        if (parent != null) {
            return parent;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", this.id);
        json.addProperty("user_id", this.userId);
        json.addProperty("category_id", this.categoryId);
        json.addProperty("name", this.name);
        // Null strings such as description, url_check_user or icon become JSON nulls rather than
        // being left out.
        json.addProperty("description", this.description);
        JsonArray cdns = new JsonArray();
        // cdns cannot be null here: the constructor checks it, and no setter can replace it. An
        // empty list gives an empty array.
        for (String cdn : this.cdns) {
            cdns.add(cdn);
        }
        json.add("cdns", cdns);
        json.addProperty("status", this.status);
        json.addProperty("sorter", this.sorter);
        JsonObject auth = new JsonObject();
        auth.addProperty("username", this.auth.getUsername());
        auth.addProperty("password", this.auth.getPassword());
        auth.addProperty("v2ray_uuid", this.auth.getV2rayUUID());
        json.add("auth", auth);
        json.addProperty("mode", this.mode);
        json.addProperty("url_check_user", this.urlCheckUser);
        json.addProperty("icon", this.icon);
        json.add("category", this.category.toJson());
        return json;
    }

    /**
     * Expects a non-null endpoint; a null one throws NullPointerException on getHost.
     */
    protected static JsonObject endpointJson(Endpoint endpoint) {
        JsonObject json = new JsonObject();
        json.addProperty("host", endpoint.getHost());
        json.addProperty("port", endpoint.getPort());
        return json;
    }

    /**
     * Expects a non-null dnsServer; a null one throws NullPointerException on getDns1.
     */
    protected static JsonObject dnsJson(DnsServer dnsServer) {
        JsonObject json = new JsonObject();
        json.addProperty("dns1", dnsServer.getDns1());
        json.addProperty("dns2", dnsServer.getDns2());
        return json;
    }

    /**
     * Keeps list order. A null element becomes a JSON null, because JsonArray.add(Number) maps
     * null to JsonNull.
     */
    protected static JsonArray portsJson(List<Integer> ports) {
        JsonArray json = new JsonArray();
        for (Integer port : ports) {
            json.add(port);
        }
        return json;
    }
}
