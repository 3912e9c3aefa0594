// Stand-in for the request conversions of privacysandbox's MeasurementManagerImplCommon, which need AdServices
// extension 5: with no request types to convert here, they only check that the AdServices API is there
package app.measurement;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class MeasurementSupport {
    public static void checkDeletionSupport() {
        check();
    }

    public static void checkWebSourceSupport() {
        check();
    }

    public static void checkWebTriggerSupport() {
        check();
    }

    private static void check() {
        if (Build.VERSION.SDK_INT < 33 || SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) < 5) {
            throw new UnsupportedOperationException("AdServices measurement needs ad services extension 5");
        }
    }
}
