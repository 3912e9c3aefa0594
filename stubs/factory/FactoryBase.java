// grpc-java io.grpc.stub.AbstractBlockingStub: create = build(Channel, CallOptions)
package factory;

import core.FragmentState;
import core.RequestConfig;
import core.RequestData;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;
import session.SessionHandle;

public abstract class FactoryBase extends AbstractBlockingStub<FactoryBase> implements SessionHandle {
    protected FactoryBase(FragmentState channel, RequestConfig callOptions) {
        super(channel.channel, callOptions.options);
    }

    public abstract SessionHandle create(RequestData channel, RequestConfig callOptions);

    @Override
    protected final FactoryBase build(Channel channel, CallOptions callOptions) {
        return (FactoryBase) create(new RequestData(channel), new RequestConfig(callOptions));
    }
}
