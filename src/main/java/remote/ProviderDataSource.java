package remote;

/**
 * The channel of the app config service.
 */
public final class ProviderDataSource extends app.grpc.DefaultTransportModule {
   public ProviderDataSource() {
      super(9);
   }
}
