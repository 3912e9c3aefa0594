/*
 * Holds a V2Ray server profile whose V2Ray configuration is a single string, on top of the shared
 * ServerProfile fields. The constructor checks the required parameters for null and stores the
 * string. createJson serializes it as "v2ray", and a getter and setter expose it. A synthetic
 * constructor supplies the default mode.
 */
package app.profile;

import connection.Auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.JsonObject;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class V2rayProfile extends ServerProfile {
    /**
     * Set by the constructor or setV2ray; setV2ray does no null check.
     */
    private String v2ray;

    static {
        Protect.registerNativesForClass(22, V2rayProfile.class);
        Hidden0.special_clinit_22_50(V2rayProfile.class);
    }

    public V2rayProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, String v2ray, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category) {
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(v2ray, "v2ray");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        this.v2ray = v2ray;
    }

    @Override // app.profile.ServerProfile
    public JsonObject createJson() {
        // Like SshProfile, this starts from jsonOf(null) and not from a parent result, so only
        // "v2ray" is added here.
        JsonObject json = jsonOf(null);
        json.addProperty("v2ray", this.v2ray);
        return json;
    }

    public final String getV2ray() {
        return this.v2ray;
    }

    public final void setV2ray(String v2ray) {
        this.v2ray = v2ray;
    }

    public /* synthetic */ V2rayProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, String v2ray, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, int defaults, DefaultConstructorMarker marker) {
        // Only the mode bit 1024 (index 10) is applied here, giving V2RAY. id and categoryId pass
        // through unchanged even when bits 1 or 4 are set, so defaults = 1029 still yields only
        // the mode default.
        this(id, userId, categoryId, name, description, cdns, status, sorter, v2ray, auth, (defaults & 1024) != 0 ? "V2RAY" : mode, urlCheckUser, icon, category);
    }
}
