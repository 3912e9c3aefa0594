// Stand-in for Play services' com.google.android.gms.common.util.ProcessUtils (play-services-basement is not among the
// dependencies): getMyProcessName
package com.google.android.gms.common.util;

import android.app.ActivityThread;

public final class ProcessUtils {
    public static String getMyProcessName() {
        return ActivityThread.currentProcessName();
    }
}
