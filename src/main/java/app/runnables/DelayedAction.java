package app.runnables;

import com.dalladex.kidsphotoframes.DualFrames;

/**
 * Undoes a short tab highlight on DualFrames. Kind 9: the swap tab's icon and label go back to
 * their normal colours (posted 300 ms after a swap tap by ToolbarClickListener).
 */
public final class DelayedAction implements Runnable {
    public final DualFrames frames;
    public final int kind;

    public DelayedAction(DualFrames frames, int kind) {
        this.frames = frames;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9 && frames.binding != null) {
            frames.binding.swapButton.setColorFilter(frames.getResources().getColor(2131034913));
            frames.binding.swapLabel.setTextColor(frames.getResources().getColor(2131034916));
        }
    }
}
