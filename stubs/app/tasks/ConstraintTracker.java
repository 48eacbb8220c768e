package app.tasks;

import androidx.work.impl.Processor;

/**
 * Glue stand-in for work-runtime's WorkManagerImpl (BackgroundTask kind 9): the caller reads its
 * processor as a field, which is private there (only getProcessor() is public); the processor
 * itself is the real androidx.work.impl.Processor.
 */
public class ConstraintTracker {
    public Processor processor;
}
