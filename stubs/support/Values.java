package support;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Glue stand-in: the ad-services extension version ConstantProvider reports (0 before Android 11). */
public final class Values {
    private Values() {
    }

    public static int getInt() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
