package app.proto;

import io.grpc.stub.AbstractBlockingStub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class SessionFactory extends AbstractBlockingStub<SessionFactory> {

  public SessionFactory(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final SessionFactory build(Channel channel, CallOptions callOptions) {
    // Returns a fresh factory for each call, on the channel and call options it is given.
    return new SessionFactory(channel, callOptions);
  }
}
