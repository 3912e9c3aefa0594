package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TlsProxyConfig extends ProxyConfig {
    public final String summary;
    public final proxy.EngineConnector holder2;

    public TlsProxyConfig(int id, String name, String tlsVersion, String mode, String version, int trustLevel, String username, String flags, String alias, String details, String tlsVer) {
        super(id, name, tlsVersion, mode, version, trustLevel, username, flags, alias, details);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(tlsVer, "tlsVersion");
        // Label text is built once from mode and tlsVer; tlsVersion is passed to the parent
        // unchanged.
        this.summary = ConfigState.create(mode, tlsVer);
        this.holder2 = new proxy.EngineConnector(0);
    }

    @Override
    public final String label() {
        return this.summary;
    }

    @Override
    public final info.Connector details() {
        // Returns its own holder, not the one ProxyConfig created.
        return this.holder2;
    }
}
