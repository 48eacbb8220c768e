package inject;

/** Glue stand-in for a DI provider (javax.inject.Provider shape; that jar is not a main dependency). */
public interface InstanceSupplier {
    Object get();
}
