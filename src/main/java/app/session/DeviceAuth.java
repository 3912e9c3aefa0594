/*
 * An immutable credentials value for a device session, with platform fixed to "ANDROID" for every
 * instance. equals, hashCode and toString follow data-class rules over all five fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class DeviceAuth {
    public final String accountId;
    public final String accountName;
    public final String token;
    public final String platform;
    public final String device;

    static {
        Protect.registerNativesForClass(9, DeviceAuth.class);
        Hidden0.special_clinit_9_40(DeviceAuth.class);
    }

    /**
     * accountId and accountName may be null; token and device are null-checked, so hashCode can
     * call their hashCode directly.
     */
    public DeviceAuth(String accountId, String accountName, String token, String device) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(device, "device");
        this.accountId = accountId;
        this.accountName = accountName;
        this.token = token;
        this.platform = "ANDROID";
        this.device = device;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuth)) {
            return false;
        }
        DeviceAuth that = (DeviceAuth) other;
        // Field-by-field comparison; Intrinsics.areEqual treats two null account fields as equal.
        return Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.accountName, that.accountName) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.platform, that.platform) && Intrinsics.areEqual(this.device, that.device);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in declaration order, with a null account field counting as 0. For
        // example, with both account fields null the result is ((token.hashCode() * 31 +
        // platform.hashCode()) * 31) + device.hashCode().
        int result = this.accountId == null ? 0 : this.accountId.hashCode();
        result = result * 31 + (this.accountName == null ? 0 : this.accountName.hashCode());
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.platform.hashCode();
        return result * 31 + this.device.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field, including the token, in declaration order.
        return "DeviceAuth(accountId=" + this.accountId + ", accountName=" + this.accountName + ", token=" + this.token + ", platform=" + this.platform + ", device=" + this.device + ")";
    }
}
