package remote;

/**
 * The channel of the app config service.
 */
public final class AppConfigDataSource extends app.grpc.DefaultTransportModule {
   public AppConfigDataSource() {
      super(9);
   }
}
