// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: a = its core, whose g is the controller
package c6;

public final class c_2 {
    public final Core a = new Core();

    public static final class Core {
        public final g6.q_2 g = new g6.q_2();
    }
}
