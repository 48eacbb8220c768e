package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * The fields stay null after construction, so whoever creates the holder must assign them.
 */
public final class FrameItemHolder extends r0.V_2 {
    public RelativeLayout container;
    public ImageButton actionButton;

    public FrameItemHolder(View v) {
        super(v);
    }
}
