package systemalarm;

/**
 * Stand-in for work-runtime's androidx.work.impl.background.systemalarm.ConstraintProxy (work-runtime
 * 2.7.1 is a dependency): the real ConstraintProxy is package-private, so its public nested proxies
 * cannot be named from app code as ConstraintProxy.BatteryNotLowProxy; so the glue names this one.
 */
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
