// Stands for kotlin.jvm.internal.FunctionBase (kotlin-stdlib).
package app.reflect;

public interface ArityFunction extends kotlin.jvm.internal.FunctionBase<Object> {
}
