// Stand-in for Firebase Crashlytics' CrashlyticsCore: controller
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    public final CrashlyticsController controller = new CrashlyticsController();
}
