/*
 * Proxy configuration that adds a TLS version. It replaces the inherited label with text built
 * from the mode and the version, and the inherited details with its own connector, while keeping
 * the parent's credential rules.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TlsProxyConfig extends ProxyConfig {
    public final String labelText;
    public final proxy.EngineConnector tunnelConnector;

    public TlsProxyConfig(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status, String username, String password, String tlsVersion) {
        super(id, name, description, mode, icon, order, urlCheckUser, status, username, password);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        // Label text is built once from mode and tlsVersion; description is passed to the parent
        // unchanged.
        this.labelText = ConfigState.labelOf(mode, tlsVersion);
        // details returns this connector instead of the holder built by the parent constructor.
        this.tunnelConnector = new proxy.EngineConnector(0);
    }

    @Override
    public final String label() {
        return this.labelText;
    }

    @Override
    public final info.Connector details() {
        return this.tunnelConnector;
    }
}
