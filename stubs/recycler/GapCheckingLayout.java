package recycler;

/** Glue stand-in for a staggered grid's package-private gap check (FrameTask kind 17). */
public class GapCheckingLayout {
    public boolean checkForGaps() {
        return false;
    }
}
