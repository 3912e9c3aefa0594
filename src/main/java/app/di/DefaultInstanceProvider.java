package app.di;

import d9.f0_2;
import app.di.b_2;

public class DefaultInstanceProvider extends b_2 {
    @Override // rb.b_2
    public final Object b(f0_2 context) {
        return a(context);
    }

    protected DefaultInstanceProvider(Object beanDefinition) {
        super(beanDefinition);
    }
}
