// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): e is create, p is invokeSuspend, j is invoke.
package u9;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements s9.d_2 {
    public h_2(int arity, s9.d_2 completion) {
        super(arity, completion);
    }

    public abstract s9.d_2 e(Object value, s9.d_2 completion);

    public abstract Object p(Object result);

    public abstract Object j(Object value, Object completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return e(value, s9.d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }

    public Object invoke(Object value, Object completion) {
        return j(ja.v_2.of(value), s9.d_2.of(completion));
    }
}
