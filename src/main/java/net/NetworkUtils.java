package net;

import android.content.Context;
import android.provider.Settings;

public final class NetworkUtils {
    /** The device's id, which the servers know the app by. */
    public static String getAppId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
