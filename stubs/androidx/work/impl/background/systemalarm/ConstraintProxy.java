package androidx.work.impl.background.systemalarm;

/** Stand-in for the work scheduler's constraint proxy receivers (the library is not a dependency). */
public abstract class ConstraintProxy {
    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
