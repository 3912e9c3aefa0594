package app.config;

import kotlin.jvm.internal.Intrinsics;

public class ProxyConfig extends ConfigState {
    public final String alias;
    public final String remark;
    public final proxy.EngineConnector holder;

    public ProxyConfig(int id, String name, String tlsVersion, String mode, String version, int trustLevel, String username, String flags, String alias, String remark) {
        super(id, name, tlsVersion, mode, version, trustLevel, username, flags);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.alias = alias;
        this.remark = remark;
        // Holder created with argument 1; subclasses may return their own holder from details().
        this.holder = new proxy.EngineConnector(1);
    }

    @Override
    public info.Connector details() {
        return this.holder;
    }

    @Override
    public final boolean isFlagged() {
        // Flagged exactly when remark is null or empty.
        return this.remark == null || this.remark.length() == 0;
    }

    @Override
    public final boolean isAliasEmpty() {
        return this.alias == null || this.alias.length() == 0;
    }

    @Override
    public final boolean isAliasRequired() {
        // This type never requires an alias.
        return false;
    }
}
