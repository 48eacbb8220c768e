package app.util;

import support.Values;

/**
 * Holds no state; getValue reads Values.getInt() again on every call.
 */
public final class ConstantProvider {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    public final int getValue() {
        return Values.getInt();
    }
}
