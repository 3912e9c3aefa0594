/*
 * One proxy configuration class acts as either of two variants, chosen by the constructor that ran
 * and recorded in kind. The plain variant labels itself with its mode and uses a connector of its
 * own. The TLS variant labels itself with text built from the mode and version and uses the
 * inherited holder.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class VariantProxyConfig extends ProxyConfig {
    // 0: data holds the proxy details, 1: data holds the label text
    public final int kind;
    public final Object data;

    public VariantProxyConfig(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status, String username, String password) {
        super(id, name, description, mode, icon, order, urlCheckUser, status, username, password);
        kind = 0;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The kind 0 constructor stores a connector in data, and details later casts it back.
        this.data = new proxy.EngineConnector(0);
    }

    public VariantProxyConfig(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status, String username, String password, String tlsVersion) {
        super(id, name, description, mode, icon, order, urlCheckUser, status, username, password);
        kind = 1;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        // Label text derived from mode and tlsVersion; both are required to be non-null.
        this.data = ConfigState.labelOf(mode, tlsVersion);
    }

    @Override
    public final String label() {
        switch (kind) {
            case 1:
                // The casts here and in details hold only because each constructor stores the type
                // its kind expects, so a new kind needs both switches and a constructor changed
                // together.
                return (String) data;
            default:
                return mode;
        }
    }

    @Override
    public final info.Connector details() {
        switch (kind) {
            case 0:
                return (info.Connector) data;
            default:
                return holder;
        }
    }
}
