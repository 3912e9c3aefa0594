package app.telemetry;

import runtime.RequestSpec;

/**
 * Gives the gRPC channel of one remote service.
 */
public interface TransportModule {
   RequestSpec get();
}
