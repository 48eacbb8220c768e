package app.util;

import support.AdServicesExtension;

/**
 * Holds no state; getValue reads AdServicesExtension.getVersion() again on every call.
 */
public final class ConstantProvider {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    public final int getValue() {
        return AdServicesExtension.getVersion();
    }
}
