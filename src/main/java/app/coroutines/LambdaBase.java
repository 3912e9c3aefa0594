package app.coroutines;

import app.context.ContextContinuation;

import app.reflect.ArityFunction;
import app.reflect.LambdaRenderer;
import app.reflect.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class LambdaBase extends LambdaContinuation implements ArityFunction {
    public final int arity;

    public LambdaBase(ContextContinuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override // app.reflect.ArityFunction
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            Objects.requireNonNull(Reflection.factory);
            String renderLambdaToString = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
