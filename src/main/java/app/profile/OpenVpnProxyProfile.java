/*
 * Extends an OpenVPN profile with a proxy payload string that is added to the profile's JSON form.
 * The main constructor forwards the shared fields to OpenVpnProfile, checks the non-null
 * parameters, and keeps only the payload itself. createJson builds on the parent's JSON, and a
 * second constructor fills in defaulted arguments from a bit mask before delegating to the main
 * one.
 */
package app.profile;

import connection.Auth;
import connection.DnsServer;
import connection.Endpoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.JsonObject;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class OpenVpnProxyProfile extends OpenVpnProfile {
    /**
     * Set only by the constructor and read only by createJson; this class declares no accessor for
     * it.
     */
    private String payload;

    static {
        Protect.registerNativesForClass(15, OpenVpnProxyProfile.class);
        Hidden0.special_clinit_15_30(OpenVpnProxyProfile.class);
    }

    public OpenVpnProxyProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, String openvpn, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, Endpoint proxy, DnsServer dnsServer, String payload) {
        // The order differs from this constructor's own: openvpn is passed after category and
        // before proxy, to match the parent's parameter list.
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(openvpn, "openvpn");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        // description, urlCheckUser and icon are not checked, so they may be null.
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    @Override // app.profile.OpenVpnProfile, app.profile.ServerProfile
    public JsonObject createJson() {
        // Starting from the parent's result keeps every field the parent serializes and adds
        // "payload" on top.
        JsonObject json = jsonOf(super.createJson());
        json.addProperty("payload", this.payload);
        return json;
    }

    public /* synthetic */ OpenVpnProxyProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, String openvpn, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, Endpoint proxy, DnsServer dnsServer, String payload, int defaults, DefaultConstructorMarker marker) {
        // Each mask bit marks a parameter position: 1 (index 0) sets id to 0, 4 (index 2) sets
        // categoryId to 0, and 1024 (index 10) sets mode to OVPN_PROXY. For example, defaults =
        // 1025 gives id 0 and mode OVPN_PROXY and keeps categoryId.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, openvpn, auth, (defaults & 1024) != 0 ? "OVPN_PROXY" : mode, urlCheckUser, icon, category, proxy, dnsServer, payload);
    }
}
