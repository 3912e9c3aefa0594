// Stand-in for the factory lambda of Firebase LibraryVersionComponent.fromContext (kind 0)
package g7;

import b6.ComponentProvider;

public final class ComponentFactoryImpl {
    public final int a;
    public final ComponentProvider b;
    public final String c;

    public ComponentFactoryImpl(int kind, ComponentProvider extractor, String name) {
        this.a = kind;
        this.b = extractor;
        this.c = name;
    }
}
