package app.session;

/**
 * The current user's id, read when configs, labels and the app config are loaded and when the device is registered.
 * Nothing in the app sets it, so it stays null there.
 */
public final class UserSession {
    public static String userId;
}
