package remote;

/**
 * The channel of the app text service.
 */
public final class SessionDataSource extends app.grpc.DefaultTransportModule {
   public SessionDataSource() {
      super(10);
   }
}
