package support;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Glue stand-in: the ad-services extension version ConstantProvider reports (0 before Android 11). */
public final class AdServicesExtension {
    private AdServicesExtension() {
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0;
    }
}
