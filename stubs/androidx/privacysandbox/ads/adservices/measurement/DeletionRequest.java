// Stand-in for androidx.privacysandbox.ads.adservices.measurement.DeletionRequest (privacysandbox ads is not among the dependencies)
package androidx.privacysandbox.ads.adservices.measurement;

public final class DeletionRequest {
}
