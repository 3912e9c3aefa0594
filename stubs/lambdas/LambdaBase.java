// Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib).
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
