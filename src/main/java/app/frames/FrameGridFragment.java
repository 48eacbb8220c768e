package app.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.kidsphotoframes.R;

import java.io.File;

@SuppressLint({"ValidFragment"})
public class FrameGridFragment extends e0.n_2 {
    public StickerEditorListener callback;
    public String message = "celebration";
    public int position;
    public RecyclerView recyclerView;

    // Stops at the first entry that cannot be deleted and returns false. It also returns false for
    // null and for paths that are neither a file nor a directory.
    public final boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String str : file.list()) {
                if (!deleteRecursive(new File(file, str))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    @Override
    public final void q(Bundle bundle) {
        super.q(bundle);
    }

    @Override
    public final void o(Activity activity) {
        // The host activity must implement StickerEditorListener, otherwise attaching throws
        // ClassCastException.
        this.I = true;
        try {
            this.callback = (StickerEditorListener) activity;
        } catch (ClassCastException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(activity.toString());
            sb.append(" must implement onSomeEventListener");
            throw new ClassCastException(sb.toString());
        }
    }

    @Override
    public final void s() {
        this.I = true;
        // Deletes the app's whole cache directory, not just files from this fragment, and ignores
        // any error.
        this.message = null;
        this.position = 0;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.removeAllViews();
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        Context context = D();
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    public FrameGridFragment() {
    }

    // The keys "msg" and "i" must match the ones read back in r().
    public static FrameGridFragment newInstance(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", str);
        bundle.putInt("i", i);
        FrameGridFragment frameGridFragment = new FrameGridFragment();
        frameGridFragment.G(bundle);
        return frameGridFragment;
    }

    @Override
    public final View r(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(R.layout.fragment_frame_grid, viewGroup, false);
        this.recyclerView = (RecyclerView) viewGroup2.findViewById(R.id.recycler_2);
        // Read again each time the view is created, so the values always come from the arguments
        // stored by newInstance.
        this.message = this.l.getString("msg");
        this.position = this.l.getInt("i", 0);
        DisplayMetrics displayMetrics = m().getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        e().getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        // The "i" argument becomes the adapter's item count, not a selected index. The full screen
        // width is passed on and the adapter splits it into thirds.
        recyclerView2.setAdapter(new FrameGridAdapter(this, e(), this.position, i, this.message));
        return viewGroup2;
    }
}
