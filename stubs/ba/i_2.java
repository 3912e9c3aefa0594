// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib).
package ba;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
