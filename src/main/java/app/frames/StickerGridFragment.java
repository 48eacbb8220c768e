/*
 * Shows a grid of stickers for one name prefix and count. newInstance stores these in the
 * arguments, and onCreateView reads them back to build a three-column RecyclerView with a
 * StickerGridAdapter. Attaching requires the host activity to implement StickerEditorListener,
 * which is kept in callback. On destroy the fragment drops its fields and views, asks for garbage
 * collection and deletes the app's cache directory.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.kidsphotoframes.R;

import java.io.File;

@SuppressLint({"ValidFragment"})
public class StickerGridFragment extends Fragment {
    public StickerEditorListener callback;
    // Replaced in onCreateView by the "msg" argument, and set to null in onDestroy.
    public String namePrefix = "celebration";
    public int itemCount;
    public RecyclerView recyclerView;

    // Deletes depth-first and returns true only when everything under the path was removed. It
    // stops at the first child that fails and returns false for null or for a path that is neither
    // a file nor a directory.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not a StickerEditorListener fails here with a ClassCastException
            // whose message names the activity.
            this.callback = (StickerEditorListener) activity;
        } catch (ClassCastException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(activity.toString());
            sb.append(" must implement onSomeEventListener");
            throw new ClassCastException(sb.toString());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.namePrefix = null;
        this.itemCount = 0;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.removeAllViews();
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        Context context = requireContext();
        try {
            // Removes the cache directory's contents and then the directory itself; errors are
            // ignored so destroy still finishes.
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    public StickerGridFragment() {
    }

    // The keys "msg" and "i" must match the ones read back in onCreateView().
    public static StickerGridFragment newInstance(String namePrefix, int itemCount) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", namePrefix);
        bundle.putInt("i", itemCount);
        StickerGridFragment frameGridFragment = new StickerGridFragment();
        frameGridFragment.setArguments(bundle);
        return frameGridFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_frame_grid, viewGroup, false);
        this.recyclerView = rootView.findViewById(R.id.recycler_2);
        this.namePrefix = getArguments().getString("msg");
        // A missing "i" argument gives 0 items and an empty grid.
        this.itemCount = getArguments().getInt("i", 0);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The three columns match the width / 3 cell size in StickerGridAdapter; changing one
        // means changing the other.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(new StickerGridAdapter(this, (AppCompatActivity) getActivity(), this.itemCount, screenWidth, this.namePrefix));
        return rootView;
    }
}
