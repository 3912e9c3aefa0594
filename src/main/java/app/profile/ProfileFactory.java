/*
 * Turns one JSON document into the matching ServerProfile subclass. create reads every field that
 * any subclass could need before choosing. Missing or null strings become null, and a missing
 * endpoint or dns_server becomes null. It then switches on the mode string to call one
 * constructor, and any mode it does not list yields a plain OpenVpnProfile. The private helpers
 * text, array and endpoint read typed values from a JsonObject, and formatCdns and formatUdpPorts
 * turn JSON arrays into Java lists.
 */
package app.profile;

import connection.Auth;
import connection.DnsServer;
import connection.Endpoint;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Builds a ServerProfile from a JSON string. The private constructor stops callers from making
 * their own instances.
 */
public final class ProfileFactory {
    /**
     * The class has no instance fields, so this one shared instance carries no state between
     * create calls.
     */
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    static {
        Protect.registerNativesForClass(13, ProfileFactory.class);
        Hidden0.special_clinit_13_00(ProfileFactory.class);
    }

    private ProfileFactory() {
    }

    /**
     * Each element must be a JSON primitive, because getAsString throws for an object or a JSON
     * null. An empty array gives an empty list.
     */
    private final List<String> formatCdns(JsonArray array) {
        ArrayList<String> cdns = new ArrayList<>();
        for (JsonElement cdn : array) {
            cdns.add(cdn.getAsString());
        }
        return cdns;
    }

    /**
     * getAsInt also parses numeric strings, so [80, "443"] gives [80, 443]. A non-numeric string
     * throws NumberFormatException.
     */
    private final List<Integer> formatUdpPorts(JsonArray array) {
        ArrayList<Integer> ports = new ArrayList<>();
        for (JsonElement port : array) {
            ports.add(port.getAsInt());
        }
        return ports;
    }

    public final ServerProfile create(String json) {
        // Throws if the text is not a JSON object, for example when the top level is an array.
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // id is optional and defaults to 0. category_id and sorter are required: get returns null
        // for a missing key, and their getAsInt call would then throw NullPointerException.
        int id = root.has("id") ? root.get("id").getAsInt() : 0;
        String userId = text(root, "user_id");
        int categoryId = root.get("category_id").getAsInt();
        String name = text(root, "name");
        String description = text(root, "description");
        List<String> cdns = formatCdns(array(root, "cdns"));
        String status = text(root, "status");
        int sorter = root.get("sorter").getAsInt();
        // auth and category must be present objects. getAsJsonObject returns null for a missing
        // key, and the reads that follow would then throw.
        JsonObject authJson = root.getAsJsonObject("auth");
        Auth auth = new Auth(text(authJson, "username"), text(authJson, "password"), text(authJson, "v2ray_uuid"));
        String mode = text(root, "mode");
        String urlCheckUser = text(root, "url_check_user");
        String icon = text(root, "icon");
        JsonObject categoryJson = root.getAsJsonObject("category");
        ProfileCategory category = new ProfileCategory(categoryJson.has("id") ? categoryJson.get("id").getAsInt() : 0, text(categoryJson, "user_id"), text(categoryJson, "name"), text(categoryJson, "status"), categoryJson.get("sorter").getAsInt(), text(categoryJson, "color"));
        Endpoint server = endpoint(root, "server");
        Endpoint proxy = endpoint(root, "proxy");
        // A missing or non-object dns_server gives null. SshProfile, SslProfile, their proxy
        // subclasses, OpenVpnSslProfile, OpenVpnProxyProfile and OpenVpnSslProxyProfile reject
        // that null in their constructors, while the V2RAY branch never passes it on.
        JsonObject dnsJson = root.has("dns_server") && root.get("dns_server").isJsonObject() ? root.getAsJsonObject("dns_server") : null;
        DnsServer dnsServer = dnsJson == null ? null : new DnsServer(text(dnsJson, "dns1"), text(dnsJson, "dns2"));
        // payload, sni, tls_version and openvpn are read for every mode, even when the chosen
        // class ignores them. Each is null when absent.
        String payload = text(root, "payload");
        String sni = text(root, "sni");
        String tlsVersion = text(root, "tls_version");
        String openvpn = text(root, "openvpn");
        // A switch on a null String throws NullPointerException, so a missing mode key fails here
        // and does not reach default.
        switch (mode) {
            case "SSH_DIRECT":
                // udp_ports is read only in the four SSH and SSL branches. It is required there,
                // since array throws for a missing key, and ignored for every other mode.
                return new SshProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, payload, server, dnsServer, formatUdpPorts(array(root, "udp_ports")));
            case "SSH_PROXY":
                return new SshProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, payload, server, proxy, dnsServer, formatUdpPorts(array(root, "udp_ports")));
            case "SSL_DIRECT":
                return new SslProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, sni, tlsVersion, server, dnsServer, formatUdpPorts(array(root, "udp_ports")));
            case "SSL_PROXY":
                return new SslProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, sni, tlsVersion, payload, server, proxy, dnsServer, formatUdpPorts(array(root, "udp_ports")));
            case "OVPN_PROXY":
                // Each call lists arguments in its own constructor's order, which differs between
                // classes. Swapping two same-typed values such as sni and payload still compiles
                // but stores wrong data.
                return new OpenVpnProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, openvpn, auth, mode, urlCheckUser, icon, category, proxy, dnsServer, payload);
            case "OVPN_SSL":
                return new OpenVpnSslProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer, sni, tlsVersion);
            case "OVPN_SSL_PROXY":
                return new OpenVpnSslProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, proxy, dnsServer, payload, openvpn, sni, tlsVersion);
            case "V2RAY":
                // v2ray is read only for this mode and passed ninth, before auth. server, proxy
                // and dnsServer are read but not used here.
                return new V2rayProfile(id, userId, categoryId, name, description, cdns, status, sorter, text(root, "v2ray"), auth, mode, urlCheckUser, icon, category);
            default:
                // Any other mode string, including an unknown one, builds a plain OpenVpnProfile
                // and keeps mode as read.
                return new OpenVpnProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, mode, urlCheckUser, icon, category, openvpn, proxy, dnsServer);
        }
    }

    /**
     * Returns null for a missing key and for an explicit JSON null. A number comes back in string
     * form, so 5 becomes "5", and an object value throws.
     */
    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray array(JsonObject json, String key) {
        // No null handling: a missing key throws NullPointerException, and a non-array value
        // throws IllegalStateException.
        return json.get(key).getAsJsonArray();
    }

    private static Endpoint endpoint(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // Absent or non-object values give null instead of throwing. An object with no port key
        // still throws on getAsInt.
        if (value == null || !value.isJsonObject()) {
            return null;
        }
        return new Endpoint(text(value.getAsJsonObject(), "host"), value.getAsJsonObject().get("port").getAsInt());
    }
}
