// Stands for org.koin.core.definition.BeanDefinition (koin-core): b is its primaryType; the definition gets the scope as xb.b_2.
package pb;

import java.util.Collections;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    public final KClass b;
    public final BeanDefinition d;

    public a_2(Qualifier scopeQualifier, Object primaryType, kotlin.jvm.functions.Function2 definition, b_2 kind) {
        this.b = (KClass) primaryType;
        this.d = new BeanDefinition(scopeQualifier, this.b, null, (scope, params) -> definition.invoke(new xb.b_2((org.koin.core.scope.Scope) scope), new ub.a_2((org.koin.core.parameter.ParametersHolder) params)), Kind.valueOf(kind.name()), Collections.emptyList());
    }
}
