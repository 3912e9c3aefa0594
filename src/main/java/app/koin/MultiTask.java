package app.koin;

import app.di.SingletonInstanceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.instance.InstanceContext;
import org.koin.core.parameter.ParametersHolderKt;

/** No-argument lambdas merged into one class; {@code index} selects the behaviour. */
public final class MultiTask extends Lambda implements Function0 {
    public final Object owner;
    public final int index;
    public final Object argument;

    public MultiTask(Object owner, int index, Object argument) {
        super(0);
        this.owner = owner;
        this.index = index;
        this.argument = argument;
    }

    /** Index 7 creates the single instance once, on the first get. */
    public final void compute() {
        SingletonInstanceProvider provider = (SingletonInstanceProvider) this.owner;
        if (provider.instance == null) {
            provider.instance = provider.create((InstanceContext) this.argument);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // The device's push token is registered with the user service.
            case 1:
                return app.proto.RemoteCall.call(app.session.ConnectionSession.getStub((app.session.ConnectionSession) this.argument), "app.proto.SessionFactory", "DeviceAuth", ((app.session.DeviceAuth) this.owner).token);
            // The saved-state handle is handed to the view model's definition as its parameter.
            case 5:
                return ParametersHolderKt.parametersOf(new Object[]{this.argument});
            case 7:
                compute();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MultiTask " + this.index);
        }
    }
}
