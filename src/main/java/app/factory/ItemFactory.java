package app.factory;

import io.grpc.stub.AbstractBlockingStub;

import io.grpc.CallOptions;
import io.grpc.Channel;

/**
 * Each build call returns a fresh instance built only from its arguments.
 */
public final class ItemFactory extends AbstractBlockingStub<ItemFactory> {

    public ItemFactory(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ItemFactory build(Channel channel, CallOptions callOptions) {
        return new ItemFactory(channel, callOptions);
    }
}
