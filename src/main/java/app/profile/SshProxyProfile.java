/*
 * Adds a proxy endpoint to the SSH profile. The constructor forwards every SSH argument except
 * proxy to SshProfile, which keeps payload, server, dnsServer and udpPorts, and this class stores
 * only proxy. createJson takes the parent's full tree and appends a nested proxy object. A
 * defaulting constructor fills id, categoryId and mode from a bit mask.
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

public final class SshProxyProfile extends SshProfile {
    /**
     * setProxy takes null without a check, and the next createJson then throws in endpointJson.
     */
    private Endpoint proxy;

    static {
        Protect.registerNativesForClass(19, SshProxyProfile.class);
        Hidden0.special_clinit_19_50(SshProxyProfile.class);
    }

    /**
     * proxy sits between server and dnsServer in this parameter list but is not passed up. The
     * parent gets server, dnsServer and udpPorts with proxy left out.
     */
    public SshProxyProfile(int id, String userId, int categoryId, String name, String description, List<String> cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String payload, Endpoint server, Endpoint proxy, DnsServer dnsServer, List<Integer> udpPorts) {
        // SshProfile's checks and assignments run first. proxy is checked only here, after the
        // parent has already stored the other fields.
        super(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, payload, server, dnsServer, udpPorts);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cdns, "cdns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(dnsServer, "dnsServer");
        Intrinsics.checkNotNullParameter(udpPorts, "udpPorts");
        this.proxy = proxy;
    }

    @Override // app.profile.SshProfile, app.profile.ServerProfile
    public JsonObject createJson() {
        // super.createJson is SshProfile's, which starts from jsonOf(null) and adds payload,
        // server, dns_server and udp_ports. jsonOf returns that same object, so proxy is added
        // last.
        JsonObject json = jsonOf(super.createJson());
        json.add("proxy", endpointJson(this.proxy));
        return json;
    }

    public final Endpoint getProxy() {
        return this.proxy;
    }

    public final void setProxy(Endpoint proxy) {
        this.proxy = proxy;
    }

    /**
     * Same bit layout as SshProfile, with mode defaulting to "SSH_PROXY". Example: defaults = 517
     * gives id 0, categoryId 0 and that mode.
     */
    public /* synthetic */ SshProxyProfile(int id, String userId, int categoryId, String name, String description, List cdns, String status, int sorter, Auth auth, String mode, String urlCheckUser, String icon, ProfileCategory category, String payload, Endpoint server, Endpoint proxy, DnsServer dnsServer, List udpPorts, int defaults, DefaultConstructorMarker marker) {
        // The mode default is chosen here before delegating to this class's main constructor, so
        // SshProfile's defaulting constructor and its "SSH_DIRECT" value never take part.
        this((defaults & 1) != 0 ? 0 : id, userId, (defaults & 4) != 0 ? 0 : categoryId, name, description, cdns, status, sorter, auth, (defaults & 512) != 0 ? "SSH_PROXY" : mode, urlCheckUser, icon, category, payload, server, proxy, dnsServer, udpPorts);
    }
}
