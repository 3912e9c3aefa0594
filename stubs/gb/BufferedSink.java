// okio's socket Sink layers (OutputStreamSink over the stream; AsyncTimeout.sink over that), as Okio.sink(Socket) builds them
package gb;

import java.io.IOException;
import java.io.OutputStream;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;
import wa.SocketTimeout;

public final class BufferedSink implements Sink {
    private final Sink sink;

    public BufferedSink(OutputStream out, SocketTimeout timeout) {
        this.sink = Okio.sink(out);
    }

    public BufferedSink(SocketTimeout timeout, BufferedSink sink) {
        this.sink = timeout.sink(sink);
    }

    @Override public void write(Buffer source, long byteCount) throws IOException { sink.write(source, byteCount); }

    @Override public void flush() throws IOException { sink.flush(); }

    @Override public void close() throws IOException { sink.close(); }

    @Override public Timeout timeout() { return sink.timeout(); }
}
