package app.concurrent.base;

import io.grpc.CallOptions;
import io.grpc.Channel;

import io.grpc.stub.AbstractBlockingStub;

/**
 * Final subclass with no fields of its own; all state is handled by AbstractBlockingStub.
 */
public final class ForwardingFactory extends AbstractBlockingStub<ForwardingFactory> {
    public ForwardingFactory(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ForwardingFactory build(Channel channel, CallOptions callOptions) {
        return new ForwardingFactory(channel, callOptions);
    }
}
