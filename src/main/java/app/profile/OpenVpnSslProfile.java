/*
 * Extends the OpenVPN profile with a TLS server name and a TLS version. The first sixteen
 * arguments go to the parent, and this class keeps the two TLS strings itself. createJson takes
 * the parent's JSON tree and appends sni and tls_version, so the output holds the parent's keys
 * plus these two. A defaulting constructor fills id, categoryId and mode from a bit mask, then
 * delegates to the main constructor.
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

/**
 * Adds sni and tlsVersion to an OpenVPN profile. Only tlsVersion has a setter; sni is fixed once
 * built.
 */
public class OpenVpnSslProfile extends OpenVpnProfile {
    /**
     * Written only by the constructor and read only by createJson, under the key sni.
     */
    private String sni;
    /**
     * Serialized under tls_version, with an underscore, while the field, getter and setter use
     * camel case.
     */
    private String tlsVersion;

    static {
        Protect.registerNativesForClass(16, OpenVpnSslProfile.class);
        Hidden0.special_clinit_16_50(OpenVpnSslProfile.class);
    }

    /**
     * super runs before any check below, so the parent receives the arguments before they are
     * checked here. sni and tlsVersion are checked only in this class. description, urlCheckUser
     * and icon may be null.
     */
    public OpenVpnSslProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String openvpn, Endpoint proxy, DnsServer dnsServer, String sni, String tlsVersion) {
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(openvpn, "openvpn");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        Intrinsics.checkNotNullParameter(sni, "sni");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        // The parent receives the first sixteen arguments in order. sni and tlsVersion are stored
        // here, not passed up.
        this.sni = sni;
        this.tlsVersion = tlsVersion;
    }

    @Override // app.profile.OpenVpnProfile, app.profile.ServerProfile
    public JsonObject createJson() {
        // jsonOf hands back the parent's tree when it is non-null, so the two keys below are added
        // to that same object rather than to a new one.
        JsonObject json = jsonOf(super.createJson());
        json.addProperty("sni", this.sni);
        json.addProperty("tls_version", this.tlsVersion);
        return json;
    }

    public final String getTlsVersion() {
        return this.tlsVersion;
    }

    /**
     * Takes null without a check, unlike the constructor; createJson then stores tls_version as a
     * JSON null.
     */
    public final void setTlsVersion(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    /**
     * Bits 1, 4 and 512 default id, categoryId and mode. Example: defaults = 516 gives categoryId
     * 0 and mode "OVPN_SSL", while id keeps its argument.
     */
    public /* synthetic */ OpenVpnSslProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String openvpn, Endpoint proxy, DnsServer dnsServer, String sni, String tlsVersion, int defaults, DefaultConstructorMarker marker) {
        // marker is never read; only defaults decides which values are replaced. The main
        // constructor then applies all of its null checks to the result.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "OVPN_SSL" : mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer, sni, tlsVersion);
    }
}
