// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: core, whose controller writes the reports
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
