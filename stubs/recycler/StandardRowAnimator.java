package recycler;

import java.util.ArrayList;

/** Glue stand-in for the default item animator's private queues and durations (FrameTask kind 16). */
public class StandardRowAnimator extends RowAnimator {
    public final ArrayList<RowHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RowHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<MoveEntry> pendingMoves = new ArrayList<>();
    public final ArrayList<ChangeEntry> pendingChanges = new ArrayList<>();
    public final ArrayList<RowHolder> runningRemovals = new ArrayList<>();
    public final ArrayList<ArrayList<MoveEntry>> moveBatches = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeEntry>> changeBatches = new ArrayList<>();
    public final ArrayList<ArrayList<RowHolder>> additionBatches = new ArrayList<>();
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
