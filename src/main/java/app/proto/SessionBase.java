package app.proto;

/**
 * Base of the app's gRPC data sources.
 */
public abstract class SessionBase {
}
