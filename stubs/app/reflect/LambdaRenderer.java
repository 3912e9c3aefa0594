// Stands for kotlin.jvm.internal.Reflection.renderLambdaToString (kotlin-stdlib).
package app.reflect;

public final class LambdaRenderer {
    public static String render(Object lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase) lambda);
    }
}
