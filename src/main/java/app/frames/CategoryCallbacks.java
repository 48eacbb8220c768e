package app.frames;

/**
 * Marker for the activity that hosts FrameListFragment pages; FrameListFragment.onAttach requires it.
 */
public interface CategoryCallbacks {
}
