package app.profile2;

import java.util.List;

import l7.o_2;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Builds a ServerProfile from a JSON string. The private constructor stops callers from making
 * their own instances.
 */
public final class ProfileFactory {
    public static final ProfileFactory INSTANCE = null;

    // Registers this class's native methods.
    static {
        Protect.registerNativesForClass(13, ProfileFactory.class);
        Hidden0.special_clinit_13_00(ProfileFactory.class);
    }

    private ProfileFactory() {
    }

    private final native List<String> formatCdns(o_2 array);

    private final native List<Integer> formatUdpPorts(o_2 array);

    public final native ServerProfile create(String json);
}
