package widget;

/** Glue stand-in (unidentified library listener; CallbackHub answers both with no-ops). */
public interface StatusListener {
    void onStatusChanged(int status);

    void onValueChanged(int value);
}
