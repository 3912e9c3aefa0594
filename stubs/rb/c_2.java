// Stands for org.koin.core.instance.SingleInstanceFactory (koin-core), through the app's copy app.di.SingletonInstanceProvider.
package rb;

import app.di.SingletonInstanceProvider;

public class c_2 extends SingletonInstanceProvider {
    public c_2(pb.a_2 definition) {
        super(definition.d);
    }
}
