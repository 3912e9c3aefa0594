// Stand-in for Play services' com.google.android.gms.common.util.PlatformVersion (play-services-basement is not among
// the dependencies): isAtLeastO
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
