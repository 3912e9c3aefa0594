/*
 * A gRPC blocking stub with no call methods of its own. build lets the stub base class create
 * copies that carry new call options.
 */
package handler;

import io.grpc.CallOptions;
import io.grpc.Channel;

import io.grpc.stub.AbstractBlockingStub;

public final class RequestHandler extends AbstractBlockingStub<RequestHandler> {

    public RequestHandler(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final RequestHandler build(Channel channel, CallOptions callOptions) {
        return new RequestHandler(channel, callOptions);
    }
}
