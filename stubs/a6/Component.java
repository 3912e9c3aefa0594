// Stand-in for Firebase com.google.firebase.components.Component (firebase-components, not served): b = builder(Class)
package a6;

import java.util.List;

public final class Component {
    public final Class type;
    public final List dependencies;
    public final int kind;
    public final Object factory;

    Component(Class type, List dependencies, int kind, Object factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.kind = kind;
        this.factory = factory;
    }

    public static ComponentBuilder b(Class type) {
        return new ComponentBuilder(type);
    }
}
