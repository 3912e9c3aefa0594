// Stands for org.koin.core.definition.BeanDefinition (koin-core): b is its primaryType.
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
        this.d = new BeanDefinition(scopeQualifier, this.b, null, definition, Kind.valueOf(kind.name()), Collections.emptyList());
    }
}
