// Small working replacement for the photo-filter library's SubFilter (no registry serves that library):
// one step of a ToneFilter, working in place on packed ARGB pixels.
package subfilters;

public interface SubFilter {
    void process(int[] pixels, int width, int height);
}
