package recycler;

import android.view.View;

/** Glue stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the library). */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
