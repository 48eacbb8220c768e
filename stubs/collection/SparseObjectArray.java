package collection;

/**
 * Glue stand-in for a sparse array's size and value slots (in androidx.collection they are
 * synthetic, so Java code cannot reach them).
 */
public class SparseObjectArray {
    public int size;
    public Object[] values = new Object[10];
}
