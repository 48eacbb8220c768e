package components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Glue stand-in for work-runtime's androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled
 * (public there). It stays because the two differ on failure: the library's catches and logs an
 * exception, this one lets it reach the caller.
 */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setEnabled(Context context, Class component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
