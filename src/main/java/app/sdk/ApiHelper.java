/*
 * Thin wrappers, each forwarding its arguments unchanged to one framework call available from API
 * level 23, so callers on older devices must guard them with a version check. noOp does nothing.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import com.android.br.tconnect.R;
import com.quatanix.presenter.MainActivity;

public abstract class ApiHelper {
   /**
    * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this app's own
    * process.
    */
   public static int checkMediaLocationPermission(final Context context) {
      return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
   }

   public static WebMessage createWebMessage(final String data, final WebMessagePort[] ports) {
      return new WebMessage(data, ports);
   }

   public static void enableResourceMismatchDetection(final StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
      threadPolicyBuilder.detectResourceMismatches();
   }

   public static Object getUserManager(final Context context) {
      return context.getSystemService(UserManager.class);
   }

   public static int getWhiteColor(final Context context) {
      // The color is resolved against the context's current theme.
      return context.getColor(R.color.white);
   }

   public static void noOp() {
   }

   public static void setTextDirection(StaticLayout.Builder builder, final TextDirectionHeuristic textDir) {
      builder.setTextDirection(textDir);
   }

   public static void showAssist(final MainActivity mainActivity, final Bundle bundle) {
      mainActivity.showAssist(bundle);
   }

   public static int checkUpdateDeviceStatsPermission(final Context context) {
      return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
   }
}
