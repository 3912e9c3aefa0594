package remote;

/**
 * The channel of the user service.
 */
public final class UserDataSource extends app.grpc.DefaultTransportModule {
   public UserDataSource() {
      super(12);
   }
}
