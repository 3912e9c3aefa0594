package app.telemetry;

import app.entry.DispatchLambda;

import runtime.RequestSpec;

/**
 * Builds its channel on first use with DispatchLambda of the given tag (9 to 12), which reads the
 * service's host and port.
 */
public abstract class DefaultTransportModule implements TransportModule {
   public final int tag;
   public RequestSpec channel;

   public DefaultTransportModule(int tag) {
      this.tag = tag;
   }

   @Override
   public final synchronized RequestSpec get() {
      if (this.channel == null) {
         this.channel = (RequestSpec) new DispatchLambda(this.tag, this).invoke();
      }
      return this.channel;
   }
}
