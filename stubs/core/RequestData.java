// grpc-java io.grpc.Channel, as handed to a stub's build (see core.FragmentState)
package core;

import io.grpc.Channel;

public class RequestData extends FragmentState {
    public RequestData(Channel channel) {
        super(channel);
    }
}
