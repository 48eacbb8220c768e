package suppliers;

/** Glue stand-in (ad SDK internal supplier). */
public interface ValueSupplier {
    Object get();
}
