package app.grpc;

/**
 * The client version data of the user service's session; no member is read here.
 */
public final class VersionInfo {
}
