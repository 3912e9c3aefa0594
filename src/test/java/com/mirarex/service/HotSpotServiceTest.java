/*
 * Starts HotSpotService under Robolectric with a proxy port, then talks to its proxy over loopback
 * sockets. Helper methods run a local upstream server, find a free port, retry connects until the
 * proxy listens, read whole or fixed-size replies, and wait until connects are refused. The test
 * checks the foreground notification and a CONNECT tunnel, including a large read that starts
 * late. It also checks that plain GET relays do not leak file descriptors and that the
 * notification's first action stops the service and closes the port. Destroying the service
 * without that action must close the port too.
 */
package com.mirarex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotSpotServiceTest {
    /** A local server: answers a GET with "hello <path>", and echoes anything else back. */
    public static ServerSocket startUpstream() throws Exception {
        ServerSocket upstream = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        // Serves one connection at a time until the socket is closed. The close makes accept
        // throw, the exception is swallowed, and the loop then exits.
        Thread t = new Thread(() -> {
            while (!upstream.isClosed()) {
                try (Socket s = upstream.accept()) {
                    InputStream in = s.getInputStream();
                    OutputStream out = s.getOutputStream();
                    byte[] buf = new byte[4096];
                    // Only the first read is inspected, so a request head must arrive in a single
                    // read of up to 4096 bytes.
                    int n = in.read(buf);
                    String head = new String(buf, 0, n, StandardCharsets.US_ASCII);
                    if (head.startsWith("GET ")) {
                        // The second space-separated token is the request target, so a GET for /x
                        // is answered with hello /x. body.length() matches its byte count because
                        // the text is ASCII.
                        String body = "hello " + head.split(" ")[1];
                        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.US_ASCII));
                    } else {
                        // Echoes the first chunk, then every later chunk until the client closes,
                        // which is how tunnelled bytes come back unchanged.
                        do {
                            out.write(buf, 0, n);
                            out.flush();
                        } while ((n = in.read(buf)) > 0);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // A daemon thread, so a server left running cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return upstream;
    }

    private static int freePort() throws Exception {
        // The port is only known to be free at this moment; the service binds it afterwards.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Retries refused connects every 50 ms until millis have passed, since the proxy may not be
     * listening yet; other connect failures propagate at once. The 5-second read timeout keeps a
     * stalled proxy from hanging the test.
     */
    public static Socket connectWithin(int port, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress("127.0.0.1", port), 1000);
                s.setSoTimeout(5000);
                return s;
            } catch (java.net.ConnectException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(50);
            }
        }
    }

    public static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("US-ASCII");
    }

    /**
     * Stops early at end of stream and returns fewer characters, which then fail the equality
     * check.
     */
    private static String readExactly(InputStream in, int count) throws Exception {
        byte[] buf = new byte[count];
        int off = 0;
        while (off < count) {
            int n = in.read(buf, off, count - off);
            if (n <= 0) break;
            off += n;
        }
        return new String(buf, 0, off, StandardCharsets.US_ASCII);
    }

    /**
     * Returns once a connect is refused. While connects still succeed it retries every 50 ms, and
     * fails after millis have passed.
     */
    public static void refusedWithin(int port, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 1000);
                if (System.currentTimeMillis() > end) fail("proxy still accepts after stop");
                Thread.sleep(50);
            } catch (java.net.ConnectException expected) {
                return;
            }
        }
    }

    @Test
    public void tunnelsConnectOnTheGivenPortAndTheNotificationsPararStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port reaches the service in the start intent under PROXY_SERVER_PORT_KEY.
        int proxyPort = freePort();

        Intent startIntent = new Intent(app, HotSpotService.class).setAction("HOTSPOT_START_SERVICE").putExtra("PROXY_SERVER_PORT_KEY", proxyPort);
        ServiceController<HotSpotService> controller = Robolectric.buildService(HotSpotService.class, startIntent).create().startCommand(0, 1);
        HotSpotService service = controller.get();
        assertTrue(HotSpotService.isRunning());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("HOTSPOT", notification.extras.getString(Notification.EXTRA_TITLE));

        // CONNECT opens a tunnel: the proxy answers 200, then bytes pass both ways.
        try (ServerSocket upstream = startUpstream(); Socket s = connectWithin(proxyPort, 5000)) {
            s.getOutputStream().write(("CONNECT 127.0.0.1:" + upstream.getLocalPort() + " HTTP/1.1\r\nHost: 127.0.0.1:" + upstream.getLocalPort() + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            String reply = "HTTP/1.1 200 OK\r\nProxy-Agent: QuataNix\r\n\r\n";
            // Reads exactly the reply's length so that no tunnelled bytes are consumed with it.
            assertEquals(reply, readExactly(s.getInputStream(), reply.length()));
            s.getOutputStream().write("ping through tunnel".getBytes(StandardCharsets.US_ASCII));
            assertEquals("ping through tunnel", readExactly(s.getInputStream(), "ping through tunnel".length()));
            // A large transfer that the reader takes in late arrives whole
            byte[] big = new byte[8 << 20];
            new java.util.Random(1).nextBytes(big);
            Thread writer = new Thread(() -> {
                try {
                    s.getOutputStream().write(big);
                } catch (Exception ignored) {
                }
            });
            writer.start();
            Thread.sleep(500);
            // readNBytes blocks until every byte has arrived, with each underlying read bounded by
            // the 5-second timeout.
            org.junit.Assert.assertArrayEquals(big, s.getInputStream().readNBytes(big.length));
        }

        // Relayed connections leave no descriptors open behind them
        int before = openFiles();
        try (ServerSocket upstream = startUpstream()) {
            for (int i = 0; i < 20; i++) {
                try (Socket s = connectWithin(proxyPort, 5000)) {
                    s.getOutputStream().write(("GET http://127.0.0.1:" + upstream.getLocalPort() + "/ HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    readAll(s.getInputStream());
                }
            }
        }
        // Waits up to 5 seconds for the proxy to close its relay sockets before asserting, since
        // the count may not have dropped when the client's close returns.
        long end = System.currentTimeMillis() + 5000;
        while (openFiles() - before >= 20 && System.currentTimeMillis() < end) Thread.sleep(50);
        assertTrue(openFiles() - before < 20);

        // The notification's PARAR
        Intent stopIntent = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        controller.withIntent(stopIntent).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(!HotSpotService.isRunning());
        // Destroying the service must release the port within 5 seconds.
        refusedWithin(proxyPort, 5000);

        // Destroyed without its PARAR, it closes the proxy too
        controller = Robolectric.buildService(HotSpotService.class, startIntent).create().startCommand(0, 1);
        // Confirms that the restarted proxy listens on the same port before it is destroyed.
        connectWithin(proxyPort, 5000).close();
        controller.destroy();
        refusedWithin(proxyPort, 5000);
    }

    /**
     * Counts this process's open descriptors by listing /proc/self/fd, which exists only on Linux.
     */
    private static int openFiles() {
        return new java.io.File("/proc/self/fd").list().length;
    }
}
