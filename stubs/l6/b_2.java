// Stands for org.koin.androidx.viewmodel.ViewModelParameter (koin-android): b clazz, c qualifier, d parameters, e initial state, g registry owner.
package l6;

import org.koin.androidx.viewmodel.ViewModelParameter;

public final class b_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object g;

    public b_2(ViewModelParameter parameter) {
        this.b = parameter.getClazz();
        this.c = parameter.getQualifier();
        this.d = parameter.getParameters();
        this.e = parameter.getState() != null ? parameter.getState().invoke() : null;
        this.g = parameter.getRegistryOwner();
    }
}
