// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest (privacysandbox ads is not among the dependencies)
package app.measurement2;

public final class WebSourceRequest {
}
