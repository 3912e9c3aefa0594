// Stand-in for the Firebase component factory lambda that hands out one fixed value (kind 0)
package a6;

public final class ComponentFactoryLambda {
    public final int a;
    public final Object b;

    public ComponentFactoryLambda(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }
}
