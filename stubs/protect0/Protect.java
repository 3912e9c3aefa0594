// Stand-in for the protector's native binder: every app method it bound now has a Java body, so nothing is left to bind.
package protect0;

public final class Protect {
    public static void registerNativesForClass(int id, Class<?> clazz) {
    }
}
