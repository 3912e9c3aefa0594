// Stands for org.koin.core.instance.InstanceFactory (koin-core): a is create, b is get, over the context wrapped as d9.f0_2.
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public abstract class b_2 extends InstanceFactory {
    public b_2(Object beanDefinition) {
        super((BeanDefinition) beanDefinition);
    }

    public Object a(d9.f0_2 context) {
        return super.create((InstanceContext) context.t);
    }

    public abstract Object b(d9.f0_2 context);

    @Override
    public Object get(InstanceContext context) {
        return b(new d9.f0_2(context));
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return false;
    }

    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
        drop(null);
    }
}
