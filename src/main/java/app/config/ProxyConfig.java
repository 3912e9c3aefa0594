/*
 * Proxy configuration with an optional username and password, which decides which credentials must
 * still be asked for by whether each stored one is missing or empty. Its details come from a
 * connector built once per instance.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public class ProxyConfig extends ConfigState {
    public final String username;
    public final String password;
    public final proxy.EngineConnector holder;

    public ProxyConfig(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status, String username, String password) {
        super(id, name, description, mode, icon, order, urlCheckUser, status);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.username = username;
        this.password = password;
        // Subclasses may return a different connector from details, but this one stays available
        // to them as holder.
        this.holder = new proxy.EngineConnector(1);
    }

    @Override
    public info.Connector details() {
        return this.holder;
    }

    @Override
    public final boolean requiresPassword() {
        // Required exactly when password is null or empty.
        return this.password == null || this.password.length() == 0;
    }

    @Override
    public final boolean requiresUsername() {
        // Same rule as for the password: a null or empty username means one must still be asked
        // for.
        return this.username == null || this.username.length() == 0;
    }

    @Override
    public final boolean requiresUuid() {
        // This type never requires a uuid.
        return false;
    }
}
