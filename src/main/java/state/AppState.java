package state;

/**
 * App-wide flags; the chooser clears active on every back press.
 */
public final class AppState {
    public static boolean active;

    private AppState() {
    }
}
