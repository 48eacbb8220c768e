/*
 * Focus-change listener whose action is chosen by kind. Kinds 0 and 1 post a FrameTask to a
 * TextInputDialog's input field. Any other kind forwards the event to a SearchView's own
 * query-text focus listener, when that listener is set.
 */
package app.frames;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewFocus;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a View; each branch casts it to
     * the type its kind needs.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ((TextInputDialog) this.target).input.post(new FrameTask(this, 2));
                return;
            case 1:
                ((TextInputDialog) this.target).input.post(new FrameTask(this, 3));
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                View.OnFocusChangeListener onFocusChangeListener = SearchViewFocus.queryTextFocusListener(searchView);
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, hasFocus);
                    return;
                }
                return;
        }
    }

    public FocusChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
