// Stands for org.koin.core.instance.FactoryInstanceFactory (koin-core), through the app's copy app.di.DefaultInstanceProvider.
package rb;

import app.di.DefaultInstanceProvider;

public class a_2 extends DefaultInstanceProvider {
    public a_2(pb.a_2 definition) {
        super(definition.d);
    }
}
