package app.frames;

import android.view.View;
import android.widget.ImageView;

/**
 * imageView stays null after construction, so the creator must assign it.
 */
public final class FrameImageHolder extends r0.V_2 {
    public ImageView imageView;

    public FrameImageHolder(View v) {
        super(v);
    }
}
