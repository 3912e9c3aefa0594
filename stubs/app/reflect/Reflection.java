// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib): its factory, private there.
package app.reflect;

public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
