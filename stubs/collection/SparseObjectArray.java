package collection;

/** Glue stand-in for a sparse array's size and value slots (private in androidx.collection). */
public class SparseObjectArray {
    public int size;
    public Object[] values = new Object[10];
}
