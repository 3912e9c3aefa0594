package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.jvm.internal.FunctionBase;
import app.reflect.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class LambdaBase extends RestrictedContinuationImpl implements FunctionBase {
    public final int arity;

    public LambdaBase(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            Objects.requireNonNull(Reflection.factory);
            String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
