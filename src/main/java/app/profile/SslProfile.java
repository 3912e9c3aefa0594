/*
 * Profile for TLS-wrapped connections. It keeps sni, tlsVersion, a server endpoint, DNS servers
 * and UDP ports on top of the shared fields. The constructor passes the shared fields to
 * ServerProfile and stores the rest. createJson starts a new tree with jsonOf(null) and adds five
 * keys, and SslProxyProfile builds on that tree.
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
 * Stores server, dnsServer and udpPorts alongside sni and tlsVersion. Only tlsVersion has a getter
 * and setter here.
 */
public class SslProfile extends ServerProfile {
    /**
     * No getter exists, so sni leaves the object only through createJson.
     */
    private String sni;
    private String tlsVersion;
    /**
     * Along with dnsServer and udpPorts, this has no setter, so the constructor's non-null check
     * holds for the object's lifetime.
     */
    private Endpoint server;
    private DnsServer dnsServer;
    private List<Integer> udpPorts;

    static {
        Protect.registerNativesForClass(20, SslProfile.class);
        Hidden0.special_clinit_20_50(SslProfile.class);
    }

    /**
     * ServerProfile's constructor runs first and already rejects a null userId, name, cdns, auth,
     * mode or category. status is first checked here, along with the five SSL arguments.
     */
    public SslProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String sni, String tlsVersion, Endpoint server, DnsServer dnsServer, List<Integer> udpPorts) {
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(sni, "sni");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        Intrinsics.checkNotNullParameter(udpPorts, "udpPorts");
        // Only the shared fields go to the parent; the five SSL fields are assigned after it
        // returns.
        this.sni = sni;
        this.tlsVersion = tlsVersion;
        this.server = server;
        this.dnsServer = dnsServer;
        this.udpPorts = udpPorts;
    }

    @Override // app.profile.ServerProfile
    public JsonObject createJson() {
        // Passing null makes jsonOf build the shared keys first. The SSL keys follow, with server
        // and dns_server as nested objects and udp_ports as an array.
        JsonObject json = jsonOf(null);
        json.addProperty("sni", this.sni);
        json.addProperty("tls_version", this.tlsVersion);
        json.add("server", endpointJson(this.server));
        json.add("dns_server", dnsJson(this.dnsServer));
        // udpPorts keeps its order, and an empty list gives [] rather than leaving out the key.
        json.add("udp_ports", portsJson(this.udpPorts));
        return json;
    }

    public final String getTlsVersion() {
        return this.tlsVersion;
    }

    /**
     * No null check; a null value is then written as tls_version: null.
     */
    public final void setTlsVersion(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    /**
     * Bits 1, 4 and 512 set id, categoryId and mode to 0, 0 and "SSL_DIRECT". Example: defaults =
     * 4 changes only categoryId.
     */
    public /* synthetic */ SslProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String sni, String tlsVersion, Endpoint server, DnsServer dnsServer, List udpPorts, int defaults, DefaultConstructorMarker marker) {
        // Values not covered by a bit pass through unchanged. With defaults = 0 and a null mode,
        // the main constructor's mode check then throws.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "SSL_DIRECT" : mode, urlCheckUser, icon, category, sni, tlsVersion, server, dnsServer, udpPorts);
    }
}
