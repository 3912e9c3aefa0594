// Stand-in for Firebase Component.Builder: b = its type (1 = a set element), g = its factory, a = add, b() = build
package a6;

import java.util.ArrayList;

public final class ComponentBuilder {
    public final Class a;
    public int b;
    public Object g;
    private final ArrayList dependencies = new ArrayList();

    ComponentBuilder(Class type) {
        this.a = type;
    }

    public ComponentBuilder a(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public Component b() {
        if (g == null) throw new IllegalStateException("Missing required property: factory.");
        return new Component(a, dependencies, b, g);
    }
}
