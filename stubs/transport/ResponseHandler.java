// Stand-in for OkHttp's Http2Connection as its ping task sees it (okhttp3.internal.http2): writer.write = Http2Writer.ping(reply, payload1, payload2), fail = failConnection
package transport;

import java.io.IOException;

public abstract class ResponseHandler {
    public final Writer writer;

    protected ResponseHandler(Writer writer) {
        this.writer = writer;
    }

    public abstract void fail(IOException e);

    public interface Writer {
        void write(int payload1, int payload2, boolean reply) throws IOException;
    }
}
