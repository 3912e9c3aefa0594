// Stand-in for an R8-merged Firebase component factory lambda; only its kind is given
package u6;

public final class ComponentFactory {
    public final int a;

    public ComponentFactory(int kind) {
        this.a = kind;
    }
}
