// okio's socket Source layers (InputStreamSource over the stream; AsyncTimeout.source over that), as Okio.source(Socket) builds them
package gb;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;
import wa.SocketTimeout;

public final class BufferedSource implements Source {
    private final Source source;

    public BufferedSource(InputStream in, SocketTimeout timeout) {
        this.source = Okio.source(in);
    }

    public BufferedSource(SocketTimeout timeout, BufferedSource source) {
        this.source = timeout.source(source);
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException { return source.read(sink, byteCount); }

    @Override public void close() throws IOException { source.close(); }

    @Override public Timeout timeout() { return source.timeout(); }
}
