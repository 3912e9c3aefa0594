package remote;

/**
 * The channel of the server config service.
 */
public final class RemoteConfigDataSource extends app.grpc.DefaultTransportModule {
   public RemoteConfigDataSource() {
      super(11);
   }
}
