package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** Glue stand-in for a list popup's package-private touch-interceptor state (MultiTouchListener type 2). */
public class PopupHolder {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resizePopupRunnable;
}
