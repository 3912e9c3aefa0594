/*
 * Starts every server in the constructor, each on an ephemeral loopback port, and accept gives
 * each one a daemon thread that hands every connection to its own daemon worker. Handlers move
 * bytes with pump (one direction) or relay (both directions), and the end of either stream closes
 * both sockets. A TLS client of the tls port passes through the front, which records the first
 * read, then through tlsInner, which completes the handshake and records the protocol, and finally
 * reaches sshd. Workers fill the recording lists while tests read them; close shuts every server.
 */
package tunnel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

/**
 * The tunnel's counterparts, all on 127.0.0.1: an SSH server (user "user", password "secret")
 * that allows direct-tcpip, an echo server, an HTTP CONNECT proxy and a TLS front for the SSH
 * server. They record what they saw: the proxy's request heads, the TLS ClientHellos and protocols.
 */
public final class LocalServers implements AutoCloseable {
    public static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    public final SshServer sshd;
    public final ServerSocket echo;
    public final ServerSocket proxy;
    public final ServerSocket tls;
    public final SSLServerSocket tlsInner;
    /**
     * These are copy-on-write lists, since worker threads add to them while the test thread reads.
     */
    public final List<String> proxyRequests = new CopyOnWriteArrayList<>();
    public final List<String> clientHellos = new CopyOnWriteArrayList<>();
    public final List<String> tlsProtocols = new CopyOnWriteArrayList<>();

    public LocalServers() throws Exception {
        sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        // Port 0 lets the system choose a free port; sshPort reads the chosen port after start.
        sshd.setPort(0);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, password, session) -> "user".equals(user) && "secret".equals(password));
        sshd.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
        sshd.start();

        echo = new ServerSocket(0, 50, LOOPBACK);
        accept(echo, client -> pump(client.getInputStream(), client.getOutputStream(), client));

        proxy = new ServerSocket(0, 50, LOOPBACK);
        accept(proxy, client -> {
            String head = readHead(client.getInputStream());
            proxyRequests.add(head);
            String[] target = head.split(" ")[1].split(":");
            Socket upstream = new Socket(target[0], Integer.parseInt(target[1]));
            // The 200 reply goes out only once the upstream socket has connected; if that connect
            // throws, the worker closes the client without replying.
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
            relay(client, upstream);
        });

        tlsInner = (SSLServerSocket) tlsContext().getServerSocketFactory().createServerSocket(0, 50, LOOPBACK);
        // Starts the handshake explicitly before reading the session, so the session holds the
        // negotiated protocol; it then relays the decrypted stream to sshd.
        accept(tlsInner, client -> {
            ((SSLSocket) client).startHandshake();
            tlsProtocols.add(((SSLSocket) client).getSession().getProtocol());
            relay(client, new Socket(LOOPBACK, sshd.getPort()));
        });
        // The ClientHello, where the SNI travels in plain text, is kept on its way to the TLS server.
        tls = new ServerSocket(0, 50, LOOPBACK);
        accept(tls, client -> {
            byte[] hello = new byte[16384];
            // Takes a single read of up to 16384 bytes as the ClientHello; ISO_8859_1 maps each
            // byte to one char, so tests can search the text for the SNI.
            int n = client.getInputStream().read(hello);
            clientHellos.add(new String(hello, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1));
            Socket upstream = new Socket(LOOPBACK, tlsInner.getLocalPort());
            // The same bytes go on unchanged, so tlsInner sees the client's own handshake start.
            upstream.getOutputStream().write(hello, 0, n);
            relay(client, upstream);
        });
    }

    public int sshPort() {
        return sshd.getPort();
    }

    /** A front for the SSH server whose first connection stays silent; the later ones pass through. */
    public ServerSocket silentFirstFront() throws Exception {
        ServerSocket front = new ServerSocket(0, 50, LOOPBACK);
        java.util.concurrent.atomic.AtomicBoolean first = new java.util.concurrent.atomic.AtomicBoolean(true);
        accept(front, client -> {
            // getAndSet lets exactly one connection, the first accepted, take the silent path,
            // even if several arrive at once.
            if (first.getAndSet(false)) {
                // Reads and drops everything and never writes, so the client waits for the SSH
                // banner; the socket closes when the client ends its side.
                pump(client.getInputStream(), OutputStream.nullOutputStream(), client);
            } else {
                relay(client, new Socket(LOOPBACK, sshd.getPort()));
            }
        });
        return front;
    }

    private static SSLContext tlsContext() throws Exception {
        File store = File.createTempFile("tls", ".p12");
        // Only the unique path is kept; keytool then creates a new keystore file there.
        store.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "t", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=tunnel",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret1", "-keypass", "secret1")
                .redirectErrorStream(true).start();
        // Draining the merged output before waitFor keeps keytool from blocking on a full pipe.
        p.getInputStream().readAllBytes();
        p.waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "secret1".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Reads byte by byte up to the blank line, so nothing past the head is taken from the stream;
     * the bytes after it belong to the tunnel. End of stream before the blank line throws
     * EOFException.
     */
    static String readHead(InputStream in) throws Exception {
        StringBuilder head = new StringBuilder();
        while (head.indexOf("\r\n\r\n") < 0) {
            int b = in.read();
            if (b < 0) throw new java.io.EOFException();
            head.append((char) b);
        }
        return head.toString();
    }

    interface Handler {
        void handle(Socket client) throws Exception;
    }

    private static void accept(ServerSocket server, Handler handler) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread worker = new Thread(() -> {
                        try {
                            handler.handle(client);
                        } catch (Exception e) {
                            close(client);
                        }
                    });
                    worker.setDaemon(true);
                    worker.start();
                } catch (Exception e) {
                    // accept throws once the server socket is closed, which ends this thread.
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void relay(Socket a, Socket b) throws Exception {
        InputStream fromB = b.getInputStream();
        OutputStream toA = a.getOutputStream();
        // The b-to-a copy runs on a new daemon thread while the a-to-b copy runs on the caller.
        // Whichever stream ends first closes both sockets, which then ends the other pump.
        Thread t = new Thread(() -> pump(fromB, toA, a, b));
        t.setDaemon(true);
        t.start();
        pump(a.getInputStream(), b.getOutputStream(), a, b);
    }

    private static void pump(InputStream in, OutputStream out, Socket... sockets) {
        try {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream; each chunk is flushed at once.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (Exception e) {
        }
        for (Socket s : sockets) close(s);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception e) {
        }
    }

    /** Sends one byte to the echo server through a SOCKS5 port and returns what comes back. */
    public int echoThroughSocks(int socksPort) throws Exception {
        try (Socket s = new Socket(LOOPBACK, socksPort)) {
            s.setSoTimeout(10000);
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            // SOCKS5 greeting: version 5, one method, method 0 (no authentication); the 2-byte
            // choice is read but not checked.
            out.write(new byte[]{5, 1, 0});
            in.readNBytes(2);
            int port = echo.getLocalPort();
            out.write(new byte[]{5, 1, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port});
            // An IPv4 reply is 10 bytes long; reply[1] is the status, 0 for success.
            byte[] reply = in.readNBytes(10);
            if (reply[1] != 0) return -1;
            out.write(42);
            out.flush();
            // Returns the echoed byte (42 on success) or -1 at end of stream; the 10-second
            // timeout makes a silent path throw instead of hang.
            return in.read();
        }
    }

    @Override
    public void close() throws Exception {
        sshd.stop(true);
        echo.close();
        proxy.close();
        tls.close();
        tlsInner.close();
    }
}
