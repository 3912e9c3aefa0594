package app.grpc;

import app.entry.DispatchLambda;

import io.grpc.ManagedChannel;

/**
 * Builds its channel on first use with DispatchLambda of the given tag (9 to 12), which reads the
 * service's host and port.
 */
public abstract class DefaultTransportModule implements TransportModule {
   public final int tag;
   public ManagedChannel channel;

   public DefaultTransportModule(int tag) {
      this.tag = tag;
   }

   @Override
   public final synchronized ManagedChannel get() {
      if (this.channel == null) {
         this.channel = (ManagedChannel) new DispatchLambda(this.tag, this).invoke();
      }
      return this.channel;
   }
}
