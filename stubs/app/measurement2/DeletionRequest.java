// Stand-in for androidx.privacysandbox.ads.adservices.measurement.DeletionRequest (privacysandbox ads is not among the dependencies)
package app.measurement2;

public final class DeletionRequest {
}
