// grpc-java io.grpc.Channel (wrapped, so that the app's several names for it are one type)
package core;

import io.grpc.Channel;

public class FragmentState {
    public final Channel channel;

    public FragmentState(Channel channel) {
        this.channel = channel;
    }
}
