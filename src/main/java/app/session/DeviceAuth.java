package app.session;

import d9.Intrinsics;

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

    public DeviceAuth(String accountId, String accountName, String token, String device) {
        Intrinsics.h("token", token);
        Intrinsics.h("device", device);
        this.accountId = accountId;
        this.accountName = accountName;
        this.token = token;
        // platform is always "ANDROID" and is the only field not taken from the arguments.
        // accountId and accountName may be null.
        this.platform = "ANDROID";
        this.device = device;
    }

    /**
     * equals, hashCode and toString are native and are registered by the static block before any
     * instance exists.
     */
    @Override
    public final native boolean equals(Object other);

    @Override
    public final native int hashCode();

    @Override
    public final native String toString();
}
