package widget;

/** Glue stand-in for a drop-down list's package-private hover state (FrameTask kind 12). */
public class HoverListView {
    public Runnable hoverRunnable;

    public void drawableStateChanged() {
    }
}
