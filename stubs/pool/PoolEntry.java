package pool;

/** Glue stand-in for the image loader's disk-cache write lock entry (package-private in the library). */
public class PoolEntry {
}
