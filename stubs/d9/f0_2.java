// Stands for two koin-core classes under one name: InstanceRegistry (t: its instances map) and InstanceContext (t: the context).
package d9;

public final class f0_2 {
    public final Object t;

    public f0_2(Object t) {
        this.t = t;
    }
}
