// Stands for koin-android's androidContext module body: single { app } bound to Context and Application.
package jb;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;

public final class b_2 implements Function1 {
    public final Context androidContext;
    public final int kind;

    public b_2(Context androidContext, int kind) {
        this.androidContext = androidContext;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        tb.a_2 module = (tb.a_2) obj;
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(wb.a_2.c, Reflection.getOrCreateKotlinClass(Context.class), null, (scope, params) -> androidContext, Kind.Singleton, Arrays.asList(Reflection.getOrCreateKotlinClass(Application.class))));
        module.module.indexPrimaryType(factory);
        module.module.indexSecondaryTypes(factory);
        return Unit.INSTANCE;
    }
}
