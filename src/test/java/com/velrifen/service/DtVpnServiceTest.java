/*
 * Drives the VPN service in Robolectric against the local servers, with ShadowTunBuilder in place
 * of the TUN device. VpnServiceManager is a single shared instance, so every test ends by waiting
 * for DISCONNECTED before the servers close. connect goes from startSsh through the captured start
 * intent to a built service, then waits for the wanted state. A UDP bind on port 5502 tells
 * whether a DNS forwarder still holds that port.
 */
package com.velrifen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import messages.MessageType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import tunnel.DnsProxy;
import tunnel.LocalServers;
import tunnel.TunnelStatus;

/**
 * Connect and disconnect through startSsh, DtVpnService, TunnelController and the connect routine,
 * against the local SSH server, HTTP proxy and TLS front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class, application = Application.class)
public class DtVpnServiceTest {
    private LocalServers servers;
    private ServiceController<DtVpnService> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        servers = new LocalServers();
        // tun is static across tests, so it is reset here; a test that never reaches establish
        // then sees null.
        ShadowTunBuilder.tun = null;
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // A test still holding a service stops and destroys it here. The wait afterwards runs
            // for every test, so the shared manager is disconnected before the next one starts.
            controller.get().stopVpn();
            controller.destroy();
        }
        await(() -> "DISCONNECTED".equals(VpnServiceManager.INSTANCE.getState()));
        servers.close();
    }

    private String json(String mode, String password) {
        int port = mode.startsWith("SSL") ? servers.tls.getLocalPort() : servers.sshPort();
        String payload = mode.endsWith("PROXY") ? "CONNECT [host_port] HTTP/1.1[crlf]Host: [host][crlf][crlf]" : "";
        return "{\"name\":\"Local\",\"mode\":\"" + mode + "\",\"server\":{\"host\":\"127.0.0.1\",\"port\":" + port + "},"
                + "\"auth\":{\"username\":\"user\",\"password\":\"" + password + "\"},"
                + "\"dns_server\":{\"dns1\":\"192.168.0.53\",\"dns2\":\"0.0.0.0\"},\"cdns\":[],\"udp_ports\":[7300],"
                + "\"payload\":\"" + payload + "\",\"sni\":\"tunnel.example\",\"tls_version\":\"TLSv1.2\","
                + "\"proxy\":{\"host\":\"127.0.0.1\",\"port\":" + servers.proxy.getLocalPort() + "}}";
    }

    private void connect(String mode, String password, String state) {
        VpnServiceManager.INSTANCE.startSsh(app, json(mode, password), false);
        // startSsh is expected to request the service by intent, which Robolectric records.
        // Building the service from that intent and running its start command takes the system's
        // place.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DtVpnService.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildService(DtVpnService.class, started).create().startCommand(0, 1);
        await(() -> state.equals(VpnServiceManager.INSTANCE.getState()));
    }

    private static void await(BooleanSupplier condition) {
        // Polls every 50 ms for up to 20 seconds and fails the test when time runs out.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static boolean dnsPortBusy() {
        // A failed bind on loopback UDP port 5502 means another socket holds it. A successful bind
        // is closed at once by try-with-resources.
        try (DatagramSocket s = new DatagramSocket(new InetSocketAddress("127.0.0.1", 5502))) {
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    private Notification shown() {
        // Returns the notification with id 1663, or null once it has been cancelled.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1663);
    }

    @Test
    public void eachModeCarriesAByteThroughTheSocksPort() throws Exception {
        for (String mode : new String[]{"SSH_DIRECT", "SSH_PROXY", "SSL_DIRECT", "SSL_PROXY"}) {
            connect(mode, "secret", "CONNECTED");
            int socks = VpnServiceManager.INSTANCE.getCurrentConfig().getSocksPort();
            // Each mode must carry a byte through the session's SOCKS port and get 42 back.
            assertEquals(mode, 42, servers.echoThroughSocks(socks));
            controller.get().stopVpn();
            controller.destroy();
            controller = null;
            // Also waiting for the DNS port to be free lets the next mode's session bind it.
            await(() -> "DISCONNECTED".equals(VpnServiceManager.INSTANCE.getState()) && !dnsPortBusy());
        }
        // The payload reached the proxy with the server filled in; TLS carried the SNI and version.
        assertEquals(2, servers.proxyRequests.size());
        assertTrue(servers.proxyRequests.get(0).startsWith("CONNECT 127.0.0.1:" + servers.sshPort() + " HTTP/1.1\r\nHost: 127.0.0.1\r\n"));
        assertTrue(servers.proxyRequests.get(1).startsWith("CONNECT 127.0.0.1:" + servers.tls.getLocalPort() + " "));
        assertEquals(2, servers.clientHellos.size());
        assertTrue(servers.clientHellos.get(1).contains("tunnel.example"));
        assertEquals("[TLSv1.2, TLSv1.2]", servers.tlsProtocols.toString());
    }

    // A stop while the interface can't be opened yet ends the retries without connecting
    @Test
    public void aStopDuringTheTunRetriesConnectsNothing() throws Exception {
        // The service is only created, and the current config is cleared before the routine runs
        // against it.
        DtVpnService service = Robolectric.buildService(DtVpnService.class).create().get();
        VpnServiceManager.INSTANCE.setCurrentConfig(null);
        Thread routine = new Thread(() -> {
            try {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new app.vpn.connect.VpnConnectRoutine(service));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // The flag is cleared before start so the wait below can see the routine set it.
        VpnServiceManager.INSTANCE.setAutoRestart(false);
        routine.start();
        // The routine sets it when it begins; the stop clears it before it cancels the job
        await(VpnServiceManager.INSTANCE::getAutoRestart);
        // Clearing the flag is the stop. The routine must then finish within 5 s and leave the
        // state DISCONNECTED.
        VpnServiceManager.INSTANCE.setAutoRestart(false);
        routine.join(5000);
        assertFalse(routine.isAlive());
        assertEquals("DISCONNECTED", VpnServiceManager.INSTANCE.getState());
    }

    @Test
    public void wrongPasswordEndsInAuthError() {
        connect("SSH_DIRECT", "wrong", "AUTH_ERROR");
        assertEquals(TunnelStatus.AUTH_FAILED, VpnServiceManager.INSTANCE.getTunnel().getStatus());
        // tun was reset in setUp and is still null, so establish never ran.
        assertNull(ShadowTunBuilder.tun);
    }

    @Test
    public void disconnectClosesTunnelTunAndDnsProxy() throws Exception {
        connect("SSH_DIRECT", "secret", "CONNECTED");
        int socks = VpnServiceManager.INSTANCE.getCurrentConfig().getSocksPort();
        assertNotNull(ShadowTunBuilder.tun);
        assertFalse(ShadowTunBuilder.tunClosed);
        // The DNS forwarder binds port 5502 some time after connect, so the test waits for that.
        await(DtVpnServiceTest::dnsPortBusy);
        // The DNS server is routed into the VPN though its network is excluded.
        assertTrue(ShadowTunBuilder.routes.toString(), ShadowTunBuilder.routes.contains("192.168.0.53/32"));
        assertFalse(ShadowTunBuilder.routes.toString(), ShadowTunBuilder.routes.contains("192.168.0.0/16"));
        assertEquals("[192.168.0.53]", ShadowTunBuilder.dnsServers.toString());
        assertEquals("Conectado", shown().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The screen's stop message reaches the service's receiver.
        MessageType.MSG_STATE_STOP.send(app);
        // Running the main looper delivers the stop broadcast to the service's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "DISCONNECTED".equals(VpnServiceManager.INSTANCE.getState()));
        assertTrue(ShadowTunBuilder.tunClosed);
        // A connect to the old SOCKS port must now fail, which lands in the catch.
        try (Socket s = new Socket("127.0.0.1", socks)) {
            fail("SOCKS port still open");
        } catch (java.io.IOException expected) {
        }
        assertNull(VpnServiceManager.INSTANCE.getTunnel());
        // The service must have stopped itself, and after destroy its notification must be gone.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        controller = null;
        assertNull(shown());

        // Connected again at once: the new session's forwarder holds port 5502
        connect("SSL_DIRECT", "secret", "CONNECTED");
        // Finding a running DnsProxy thread bound to 5502 shows that the earlier session released
        // the port.
        await(() -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof DnsProxy && ((DnsProxy) t).getRunning()
                && ((DnsProxy) t).getSocket() != null && ((DnsProxy) t).getSocket().getLocalPort() == 5502));
    }
}
