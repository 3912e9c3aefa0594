package remote;

/**
 * The channel of the user service.
 */
public final class ConnectionDataSource extends app.grpc.DefaultTransportModule {
   public ConnectionDataSource() {
      super(12);
   }
}
