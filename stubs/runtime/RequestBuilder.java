// grpc-java io.grpc.ManagedChannelBuilder: of = forAddress (arguments swapped), withTimeouts = usePlaintext
package runtime;

import io.grpc.ManagedChannelBuilder;
import java.util.concurrent.TimeUnit;

public final class RequestBuilder {
    private final ManagedChannelBuilder<?> builder;

    private RequestBuilder(ManagedChannelBuilder<?> builder) {
        this.builder = builder;
    }

    public static RequestBuilder of(int port, String host) {
        return new RequestBuilder(ManagedChannelBuilder.forAddress(host, port));
    }

    public RequestBuilder withTimeouts() {
        builder.usePlaintext();
        return this;
    }

    // The unit of a timeout whose amount the call does not carry: the builder keeps its default
    public RequestBuilder timeout(TimeUnit unit) {
        return this;
    }

    public RequestSpec build() {
        return new RequestSpec(builder.build());
    }
}
