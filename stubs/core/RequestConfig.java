// grpc-java io.grpc.CallOptions (final, so wrapped): DEFAULT, with = withOption
package core;

import io.grpc.CallOptions;

public final class RequestConfig {
    public static final RequestConfig DEFAULT = new RequestConfig(CallOptions.DEFAULT);
    public final CallOptions options;

    public RequestConfig(CallOptions options) {
        this.options = options;
    }

    public RequestConfig with(Object key, Object value) {
        return new RequestConfig(options.withOption((CallOptions.Key<Object>) key, value));
    }
}
