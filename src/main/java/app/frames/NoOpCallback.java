package app.frames;

import listener.OutcomeListener;
import result.Outcome;

/**
 * Ignores every outcome. Use it where a call requires a listener but the result is not needed.
 */
public final class NoOpCallback implements OutcomeListener {
    @Override
    public final void onOutcome(Outcome outcome) {
    }
}
