// Stand-in for Firebase com.google.firebase.components.Dependency: b = required(Class)
package a6;

public final class Dependency {
    public final Class type;

    private Dependency(Class type) {
        this.type = type;
    }

    public static Dependency b(Class type) {
        return new Dependency(type);
    }
}
