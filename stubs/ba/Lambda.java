// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib).
package ba;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
