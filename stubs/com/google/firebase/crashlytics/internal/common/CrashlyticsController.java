// Stand-in for Firebase Crashlytics' CrashlyticsController: backgroundWorker
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
}
