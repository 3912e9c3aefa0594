// Stand-in for Firebase Crashlytics' CrashlyticsController: e = its background worker
package g6;

public final class q_2 {
    public final x_2 e = new x_2();
}
