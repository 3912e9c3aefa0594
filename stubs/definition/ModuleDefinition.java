// Stands for org.koin.core.definition.BeanDefinition (koin-core) as the module bodies build it: scope qualifier,
// primary type, definition and kind, with no qualifier and no secondary types (the real constructor takes all six).
package definition;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class ModuleDefinition {
    public final KClass primaryType;
    public final BeanDefinition beanDefinition;

    public ModuleDefinition(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        this.primaryType = primaryType;
        this.beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, kind, Collections.emptyList());
    }
}
