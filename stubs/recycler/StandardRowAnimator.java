/*
 * Only holds queues and durations as fields; unlike the default item animator, it runs no
 * animations.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Glue stand-in for the default item animator's private queues and durations (FrameTask kind 16). */
public class StandardRowAnimator extends RowAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<MoveEntry> pendingMoves = new ArrayList<>();
    public final ArrayList<ChangeEntry> pendingChanges = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> runningRemovals = new ArrayList<>();
    public final ArrayList<ArrayList<MoveEntry>> moveBatches = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeEntry>> changeBatches = new ArrayList<>();
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionBatches = new ArrayList<>();
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
