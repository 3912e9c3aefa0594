/*
 * Adds a payload string and a proxy endpoint to the SSL profile. The constructor forwards the SSL
 * arguments to SslProfile and keeps payload and proxy here. createJson extends the parent's tree
 * with both keys. payload and proxy each have a getter and a setter, while the inherited server,
 * dnsServer and udpPorts have none. A defaulting constructor fills id, categoryId and mode from a
 * bit mask.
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

public final class SslProxyProfile extends SslProfile {
    /**
     * Written as a plain string key. A null set through setPayload is stored as a JSON null.
     */
    private String payload;
    /**
     * Serialized by endpointJson as an object with host and port, so it must be non-null whenever
     * createJson runs.
     */
    private Endpoint proxy;

    static {
        Protect.registerNativesForClass(21, SslProxyProfile.class);
        Hidden0.special_clinit_21_70(SslProxyProfile.class);
    }

    /**
     * payload comes between tlsVersion and server, and proxy between server and dnsServer. Both
     * are left out of the call to super, which expects sni, tlsVersion, server, dnsServer and
     * udpPorts in that order.
     */
    public SslProxyProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String sni, String tlsVersion, String payload, Endpoint server, Endpoint proxy, DnsServer dnsServer, List<Integer> udpPorts) {
        // SslProfile stores sni and tlsVersion. payload and proxy are checked here only after the
        // parent has finished.
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, sni, tlsVersion, server, dnsServer, udpPorts);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(sni, "sni");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        Intrinsics.checkNotNullParameter(udpPorts, "udpPorts");
        this.payload = payload;
        this.proxy = proxy;
    }

    @Override // app.profile.SslProfile, app.profile.ServerProfile
    public JsonObject createJson() {
        // The parent's tree already holds the shared keys plus sni, tls_version, server,
        // dns_server and udp_ports. payload and proxy are added to that same object.
        JsonObject json = jsonOf(super.createJson());
        json.addProperty("payload", this.payload);
        // Throws NullPointerException if setProxy stored null.
        json.add("proxy", endpointJson(this.proxy));
        return json;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Endpoint getProxy() {
        return this.proxy;
    }

    /**
     * Takes null without a check; createJson then writes payload as a JSON null.
     */
    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final void setProxy(Endpoint proxy) {
        this.proxy = proxy;
    }

    /**
     * mode defaults to "SSL_PROXY" on bit 512. This calls the primary constructor of this class,
     * so the parent's "SSL_DIRECT" default never applies. Example: defaults = 513 also gives id 0.
     */
    public /* synthetic */ SslProxyProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String sni, String tlsVersion, String payload, Endpoint server, Endpoint proxy, DnsServer dnsServer, List udpPorts, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults = 4 sets categoryId to 0 and keeps id and mode. Bit 512 matches the
        // tenth parameter, mode, counting bit 1 as id.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "SSL_PROXY" : mode, urlCheckUser, icon, category, sni, tlsVersion, payload, server, proxy, dnsServer, udpPorts);
    }
}
