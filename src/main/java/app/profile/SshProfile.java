/*
 * Holds an SSH server profile: a payload string, the server endpoint, a DNS server and a list of
 * UDP ports, on top of the shared ServerProfile fields. The constructor rejects nulls for these
 * four and stores them, and createJson writes them under "payload", "server", "dns_server" and
 * "udp_ports". Getters and setters give read and write access to each of the four. Unlike the
 * other profile classes shown, it is not final, so it can be subclassed.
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
 * Declared open so that subclasses may extend it; its accessors are final and cannot be
 * overridden.
 */
public class SshProfile extends ServerProfile {
    private String payload;
    private Endpoint server;
    private DnsServer dnsServer;
    private List<Integer> udpPorts;

    static {
        Protect.registerNativesForClass(18, SshProfile.class);
        Hidden0.special_clinit_18_110(SshProfile.class);
    }

    public SshProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String payload, Endpoint server, DnsServer dnsServer, List<Integer> udpPorts) {
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        Intrinsics.checkNotNullParameter(udpPorts, "udpPorts");
        this.payload = payload;
        this.server = server;
        this.dnsServer = dnsServer;
        this.udpPorts = udpPorts;
    }

    /**
     * Passes null to jsonOf instead of a result from ServerProfile's createJson, so the JSON holds
     * only what jsonOf adds plus the four fields below.
     */
    @Override // app.profile.ServerProfile
    public JsonObject createJson() {
        JsonObject json = jsonOf(null);
        json.addProperty("payload", this.payload);
        // endpointJson, dnsJson and portsJson turn the nested objects and the port list into JSON
        // elements added with add rather than addProperty.
        json.add("server", endpointJson(this.server));
        json.add("dns_server", dnsJson(this.dnsServer));
        json.add("udp_ports", portsJson(this.udpPorts));
        return json;
    }

    public final DnsServer getDnsServer() {
        return this.dnsServer;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Endpoint getServer() {
        return this.server;
    }

    public final List<Integer> getUdpPorts() {
        return this.udpPorts;
    }

    /**
     * Unlike the constructor, none of the setters checks for null, so the non-null state it sets
     * up holds only until a setter passes null.
     */
    public final void setDnsServer(DnsServer dnsServer) {
        this.dnsServer = dnsServer;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final void setServer(Endpoint server) {
        this.server = server;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * createJson.
     */
    public final void setUdpPorts(List<Integer> udpPorts) {
        this.udpPorts = udpPorts;
    }

    public /* synthetic */ SshProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String payload, Endpoint server, DnsServer dnsServer, List udpPorts, int defaults, DefaultConstructorMarker marker) {
        // Mode is at index 9, so bit 512 gives SSH_DIRECT. For example, defaults = 513 yields id 0
        // and mode SSH_DIRECT and keeps categoryId.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "SSH_DIRECT" : mode, urlCheckUser, icon, category, payload, server, dnsServer, udpPorts);
    }
}
