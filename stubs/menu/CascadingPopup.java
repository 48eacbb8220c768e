package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Glue stand-in for the cascading menu popup's package-private state. */
public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<PopupMenuInfo> showingMenus = new ArrayList<>();
}
