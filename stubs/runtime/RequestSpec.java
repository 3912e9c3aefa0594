// grpc-java io.grpc.ManagedChannel (see core.FragmentState)
package runtime;

import io.grpc.ManagedChannel;

public class RequestSpec extends core.FragmentState {
    public RequestSpec(ManagedChannel channel) {
        super(channel);
    }
}
