package com.velrifen.service;

import android.net.RouteInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands for the TUN device: establish() hands out a descriptor of a temporary file and keeps the
 * routes and DNS servers the builder was given.
 */
@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    public static volatile ParcelFileDescriptor tun;
    public static volatile boolean tunClosed;
    public static volatile List<String> routes = new ArrayList<>();
    public static volatile List<String> dnsServers = new ArrayList<>();

    @RealObject
    VpnService.Builder builder;

    // The String forms parse with an Android-only JDK method; the InetAddress forms take the call.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws Exception {
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws Exception {
        return builder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws Exception {
        return builder.addDnsServer(InetAddress.getByName(address));
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        List<String> given = new ArrayList<>();
        for (RouteInfo route : (List<RouteInfo>) ReflectionHelpers.getField(builder, "mRoutes")) {
            given.add(route.getDestination().toString());
        }
        routes = given;
        dnsServers = new ArrayList<>(((com.android.internal.net.VpnConfig) ReflectionHelpers.getField(builder, "mConfig")).dnsServers);
        File file = File.createTempFile("tun", null);
        tunClosed = false;
        // Closing a real descriptor here needs JDK internals; the device only records the close.
        tun = new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)) {
            @Override
            public void close() {
                tunClosed = true;
            }
        };
        return tun;
    }
}
