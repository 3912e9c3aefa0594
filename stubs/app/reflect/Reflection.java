// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib), with its factory as a field.
package app.reflect;

public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
