package remote;

/**
 * The channel of the app text service.
 */
public final class AppTextDataSource extends app.grpc.DefaultTransportModule {
   public AppTextDataSource() {
      super(10);
   }
}
