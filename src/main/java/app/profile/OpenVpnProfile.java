/*
 * Server profile for OpenVPN. It keeps the config text, a proxy endpoint and a DNS server beside
 * the fields ServerProfile holds, and createJson adds these three to the object that the parent's
 * jsonOf(null) builds. The long constructor hands the shared fields to ServerProfile and checks
 * the required ones. The mask constructor fills defaults for id and categoryId, then delegates to
 * the long constructor.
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

public class OpenVpnProfile extends ServerProfile {
    private String openvpn;
    private Endpoint proxy;
    private DnsServer dnsServer;

    static {
        Protect.registerNativesForClass(14, OpenVpnProfile.class);
        Hidden0.special_clinit_14_30(OpenVpnProfile.class);
    }

    public OpenVpnProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String openvpn, Endpoint proxy, DnsServer dnsServer) {
        // Java runs the parent constructor first, so a null in a checked argument is only rejected
        // after ServerProfile has already received it.
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category);
        // description, urlCheckUser and icon are not checked, so they may be null.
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
        // Arguments reach the parent in the same order; the three OpenVPN fields stay in this
        // class.
        this.openvpn = openvpn;
        this.proxy = proxy;
        this.dnsServer = dnsServer;
    }

    @Override // app.profile.ServerProfile
    public JsonObject createJson() {
        // The three OpenVPN keys are written onto the parent's object, so Gson's add would replace
        // any key of the same name that the parent had set.
        JsonObject json = jsonOf(null);
        json.addProperty("openvpn", this.openvpn);
        // Gson stores a null element as JsonNull, so a null proxy or DNS server still appears as
        // an explicit null key rather than being left out.
        json.add("proxy", this.proxy == null ? null : endpointJson(this.proxy));
        json.add("dns_server", this.dnsServer == null ? null : dnsJson(this.dnsServer));
        return json;
    }

    /**
     * Kotlin default-argument constructor. Bit 1 of defaults replaces id with 0 and bit 4 replaces
     * categoryId with 0. Everything else passes through, so mode has no default here. Example:
     * defaults = 5 gives id 0 and categoryId 0. The marker is never read.
     */
    public /* synthetic */ OpenVpnProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String openvpn, Endpoint proxy, DnsServer dnsServer, int defaults, DefaultConstructorMarker marker) {
        // Only the two int parameters get defaults here, so every null check of the main
        // constructor still applies to the delegated call.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer);
    }
}
