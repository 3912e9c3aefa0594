package app.grpc;

import io.grpc.ManagedChannel;

/**
 * Gives the gRPC channel of one remote service.
 */
public interface TransportModule {
   ManagedChannel get();
}
