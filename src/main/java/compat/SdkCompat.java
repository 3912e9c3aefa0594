package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

/**
 * API-level outlines of the services: the VPN builder's API 29 setting and the API 34 foreground start with the
 * service type the manifest declares.
 */
public final class SdkCompat {
    public static void configureBuilder(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    public static void startForegroundCompat(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
