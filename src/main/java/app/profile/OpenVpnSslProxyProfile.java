/*
 * Extends the OpenVPN-over-SSL profile with a proxy payload string that goes into the JSON form.
 * The constructor passes the shared, OpenVPN and TLS fields (openvpn, sni, tlsVersion) to
 * OpenVpnSslProfile and stores only the payload itself. createJson layers "payload" over the
 * parent's JSON, and a synthetic constructor resolves defaulted arguments from a bit mask first.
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

public final class OpenVpnSslProxyProfile extends OpenVpnSslProfile {
    /**
     * Assigned once in the constructor; createJson is its only reader here.
     */
    private String payload;

    static {
        Protect.registerNativesForClass(17, OpenVpnSslProxyProfile.class);
        Hidden0.special_clinit_17_30(OpenVpnSslProxyProfile.class);
    }

    public OpenVpnSslProxyProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, Endpoint proxy, DnsServer dnsServer, String payload, String openvpn, String sni, String tlsVersion) {
        // openvpn, sni and tlsVersion come last in this constructor but are placed after category,
        // proxy and dnsServer in the parent's order.
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer, sni, tlsVersion);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        // Along with the others, sni and tlsVersion must be non-null, while description,
        // urlCheckUser and icon are left unchecked.
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(openvpn, "openvpn");
        Intrinsics.checkNotNullParameter(sni, "sni");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        this.payload = payload;
    }

    @Override // app.profile.OpenVpnSslProfile, app.profile.OpenVpnProfile, app.profile.ServerProfile
    public JsonObject createJson() {
        // Uses the parent's JSON as the base, which itself builds on OpenVpnProfile's, so all
        // inherited fields come before "payload".
        JsonObject json = jsonOf(super.createJson());
        json.addProperty("payload", this.payload);
        return json;
    }

    public /* synthetic */ OpenVpnSslProxyProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, Endpoint proxy, DnsServer dnsServer, String payload, String openvpn, String sni, String tlsVersion, int defaults, DefaultConstructorMarker marker) {
        // Mode sits at index 9 here, so its bit is 512 and not 1024. For example, defaults = 516
        // sets categoryId to 0 and mode to OVPN_SSL_PROXY and keeps the given id.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "OVPN_SSL_PROXY" : mode, urlCheckUser, icon, category, proxy, dnsServer, payload, openvpn, sni, tlsVersion);
    }
}
