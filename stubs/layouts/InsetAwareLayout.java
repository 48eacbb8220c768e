package layouts;

/** Glue stand-in for a layout that keeps the system-window insets it was given. */
public class InsetAwareLayout {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public void applyInsets() {
    }
}
