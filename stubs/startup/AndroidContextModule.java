// Stands for koin-android's androidContext module body (KoinExtKt$androidContext$1, not public): single { app } bound
// to Context and Application.
package startup;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class AndroidContextModule implements Function1 {
    public final Context androidContext;

    public AndroidContextModule(Context androidContext) {
        this.androidContext = androidContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Context.class), null, (scope, params) -> androidContext, Kind.Singleton, Arrays.asList(Reflection.getOrCreateKotlinClass(Application.class))));
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
        return Unit.INSTANCE;
    }
}
