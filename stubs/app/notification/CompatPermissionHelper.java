// Stands for androidx.core AppOpsManagerCompat.Api23Impl: d = permissionToOp, a = getSystemService, c = noteProxyOpNoThrow
package app.notification;

import android.app.AppOpsManager;
import android.content.Context;

public final class CompatPermissionHelper {
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static Object a(Context context, Class type) {
        return context.getSystemService(type);
    }

    public static int c(Object appOpsManager, String op, String proxiedPackageName) {
        return ((AppOpsManager) appOpsManager).noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
